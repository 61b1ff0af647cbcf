package for_main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A class used for a line-based connection to a server
 *
 */ 
public class GameClient
{
  private BufferedReader reader;
  private PrintWriter writer;
  private Socket socket;
  
  public GameClient(String host, int port) throws java.io.IOException
  {
    socket = new Socket();
    socket.connect(new InetSocketAddress(host, port));
    reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
    // Autoflush is on, so each println is sent at once; both directions use UTF-8.
    writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"), true);
  }
  
  /** 
    * Runs the send task on its own thread, waits for it, then closes the socket
    */
  public void sendMessage(final String msg) throws java.io.IOException
  {
    try
    {
      Thread t = new Thread(new SocketSendTask(this, msg));
      
      t.start();
      // The socket is closed only after the task ends, unless an interrupt ends the wait early.
      t.join();
    }
    catch(InterruptedException e)
    {
      // The wait ended early: keep the interrupt for the caller to see.
      Thread.currentThread().interrupt();
    }
    finally
    {
      // Runs on every path, so this client cannot be used again afterwards.
      socket.shutdownInput();
      socket.shutdownOutput();
      socket.close();
    }
  }
  
  public String readResponse() throws java.io.IOException
  {
    // Null once the server ends the stream.
    return reader.readLine();
  }
  
  public void sendLine(String msg)
  {
    writer.println(msg);
  }
  public boolean isSocketClosed()
  {
    return socket.isClosed();
  }
}
