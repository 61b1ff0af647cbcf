// A plain stand-in for the game's server, not the real one: it accepts clients on the port
// given and sends every line it receives to each connected client, the sender included.
// Start it with: java stubs/RelayServer.java PORT

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RelayServer
{
  private static final List<PrintWriter> clients = new CopyOnWriteArrayList<>();

  public static void main(String[] args) throws IOException
  {
    int port = Integer.parseInt(args[0]);
    try (ServerSocket server = new ServerSocket(port))
    {
      System.out.println("RelayServer listening on port " + server.getLocalPort());
      while (true)
      {
        Socket socket = server.accept();
        new Thread(() -> serve(socket)).start();
      }
    }
  }

  private static void serve(Socket socket)
  {
    PrintWriter out = null;
    try (socket)
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
      out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
      clients.add(out);
      String line;
      while ((line = in.readLine()) != null)
      {
        for (PrintWriter client : clients)
        {
          client.println(line);
        }
      }
    }
    catch (IOException e)
    {
      // The client went away; drop it below.
    }
    finally
    {
      clients.remove(out);
    }
  }
}
