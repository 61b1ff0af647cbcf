package for_main;

/**
 * A task that sends one line through a client, used on its own thread by sendMessage
 *
 */ 
class SocketSendTask implements Runnable
{
  private final GameClient client;
  private final String msg;
  
  SocketSendTask(GameClient client, String msg)
  {
    this.client = client;
    this.msg = msg;
  }
  
  @Override
  public void run()
  {
    client.sendLine(msg);
  }
}
