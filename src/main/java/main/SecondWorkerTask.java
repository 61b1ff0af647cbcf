package main;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import paths.PathUtils;

/**
 * Keeps the note in the Data folder beside the program: its orientation on the first line, then
 * its text. ShownWorkerTask reads it back.
 */
final class SecondWorkerTask
    implements Runnable
{
  private final AboutDialogBase window;

  /***************************************************************************/

  SecondWorkerTask(AboutDialogBase window)
  {
    this.window = window;
  }

  /***************************************************************************/

  @Override
  public final void run()
  {
    Path file = AboutDialogBase.dataFile(AboutDialogBase.NOTE_FILE);
    PathUtils.makeDirectory(file.getParent().toString());
    try
    {
      Files.writeString(file, this.window.player_orientation.name() + "\n" + this.window.note.getText());
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }
}
