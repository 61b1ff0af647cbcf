package main;

import java.nio.file.Path;

import paths.PathUtils;

/**
 * Keeps the window's sixteen colours in the Data folder beside the program, where load_settings
 * reads them at the next start.
 */
final class FirstWorkerTask
    implements Runnable
{
  private final AboutDialogBase window;

  /***************************************************************************/

  FirstWorkerTask(AboutDialogBase window)
  {
    this.window = window;
  }

  /***************************************************************************/

  @Override
  public final void run()
  {
    Path file = AboutDialogBase.dataFile(AboutDialogBase.COLORS_FILE);
    PathUtils.makeDirectory(file.getParent().toString());
    this.window.exportValues(file.toString(), this.window.colorValues());
  }
}
