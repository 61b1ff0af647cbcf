package main;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javafx.application.Platform;
import javafx.geometry.NodeOrientation;

/**
 * Reads the note that SecondWorkerTask kept, off the JavaFX thread, and puts it back in the window
 * on that thread. Without the file the note stays empty.
 */
final class ShownWorkerTask
    implements Runnable
{
  private final AboutDialogBase window;

  /***************************************************************************/

  ShownWorkerTask(AboutDialogBase window)
  {
    this.window = window;
  }

  /***************************************************************************/

  @Override
  public final void run()
  {
    Path file = AboutDialogBase.dataFile(AboutDialogBase.NOTE_FILE);
    if (!Files.exists(file))
      return;

    String note;
    try
    {
      note = Files.readString(file);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    // The first line is the orientation, the rest is the text.
    int end = note.indexOf('\n');
    Platform.runLater(() ->
    {
      this.window.note.setText(note.substring(end + 1));
      this.window.player_orientation = NodeOrientation.valueOf(note.substring(0, end));
      this.window.toggleAgreementState();
    });
  }
}
