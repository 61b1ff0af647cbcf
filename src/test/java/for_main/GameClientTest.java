/*
 * Runs GameClient against a relay that each test starts on a free loopback port; the relay sends
 * every line it receives to every connected client, the sender included. The class timeout runs
 * each test on its own thread, so a blocked read fails after ten seconds instead of hanging.
 */
package for_main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class GameClientTest
{
  private ServerSocket server;
  /**
   * A copy-on-write list, because the accept thread adds writers while reader threads loop over
   * them.
   */
  private final List<PrintWriter> outs = new CopyOnWriteArrayList<>();

  // A small relay on a free local port: every line received goes to every client.
  @BeforeEach
  void startRelay() throws IOException
  {
    server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    Thread t = new Thread(() -> {
      try
      {
        while (true)
        {
          // accept throws once stopRelay closes the server, and that ends this loop.
          Socket s = server.accept();
          BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
          outs.add(new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true));
          Thread r = new Thread(() -> {
            // Echoing to the sender as well is what lets a client read its own line back.
            try { for (String l; (l = in.readLine()) != null; ) for (PrintWriter o : outs) o.println(l); }
            catch (IOException e) {}
          });
          r.setDaemon(true);
          r.start();
        }
      }
      catch (IOException e) {}
    });
    t.setDaemon(true);
    t.start();
  }

  @AfterEach
  void stopRelay() throws IOException
  {
    server.close();
  }

  private GameClient[] twoClients() throws Exception
  {
    // Waits until the relay holds both writers; a line sent any earlier could miss the second
    // client.
    GameClient[] c = { new GameClient("127.0.0.1", server.getLocalPort()), new GameClient("localhost", server.getLocalPort()) };
    while (outs.size() < 2) Thread.sleep(10);
    return c;
  }

  @Test
  void lineSentIsReadByBothClients() throws Exception
  {
    GameClient[] c = twoClients();
    // The dash and the umlaut check UTF-8 in both directions.
    c[0].sendLine("e4 – Läufer");
    assertEquals("e4 – Läufer", c[0].readResponse());
    assertEquals("e4 – Läufer", c[1].readResponse());
  }

  @Test
  void sendMessageDeliversThenCloses() throws Exception
  {
    GameClient[] c = twoClients();
    assertFalse(c[1].isSocketClosed());
    c[1].sendMessage("resign");
    assertTrue(c[1].isSocketClosed());
    assertEquals("resign", c[0].readResponse());
  }

  @Test
  void portNobodyListensOnFails() throws Exception
  {
    int port;
    // Binds a free port and releases it at once, so the client finds no listener there.
    try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { port = s.getLocalPort(); }
    assertThrows(IOException.class, () -> new GameClient("127.0.0.1", port));
  }
}
