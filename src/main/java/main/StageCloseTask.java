/*
 * Closes the stored stage when run, so closing can be passed wherever a Runnable is accepted.
 */
package main;

import javafx.stage.Stage;

final class StageCloseTask
    implements Runnable
{
  private final Stage stage;

  /***************************************************************************/

  StageCloseTask(Stage stage)
  {
    this.stage = stage;
  }

  /***************************************************************************/

  @Override
  public final void run()
  {
    // Closing hides the stage; running it again on a closed stage changes nothing.
    this.stage.close();
  }
}
