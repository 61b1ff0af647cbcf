/*
 * Presses the stored button when run, letting code trigger its action handlers without a real
 * click.
 */
package main;

import javafx.scene.control.Button;

final class ButtonPressTask
    implements Runnable
{
  private final Button button;

  /***************************************************************************/

  ButtonPressTask(Button button)
  {
    this.button = button;
  }

  /***************************************************************************/

  @Override
  public final void run()
  {
    // Firing is skipped by the button itself while it is disabled.
    this.button.fire();
  }
}
