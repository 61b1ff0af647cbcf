/*
 * Opens an application-modal dialog on the owner window when run, handing the work to the JavaFX
 * application thread so the task can be started from any thread.
 */
package main;

import javafx.application.Platform;
import javafx.stage.Modality;
import javafx.stage.Stage;

final class DialogOpenTask
    implements Runnable
{
  private PlayerWindow owner;
  private final Stage dialogStage;

  /***************************************************************************/

  DialogOpenTask(PlayerWindow owner, Stage dialogStage)
  {
    this.owner = owner;
    this.dialogStage = dialogStage;
  }

  /**************************************************************************/

  @Override
  public final void run()
  {
    // run() returns at once; the grid entry is added and the dialog shown later on the FX thread,
    // in that order.
    Platform.runLater(() ->
    {
      owner.addToGrid(PlayerWindow.TITLE, Modality.APPLICATION_MODAL, owner.subtitle);
      owner.showDialog(dialogStage, Modality.APPLICATION_MODAL, Messages.text(247), Messages.text(204), Messages.text(205), Messages.text(64));
    });
  }
}
