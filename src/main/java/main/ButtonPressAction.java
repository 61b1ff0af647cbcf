/*
 * Wraps one button so that running it fires the button as if clicked.
 */
package main;

import javafx.scene.control.Button;

final class ButtonPressAction
    implements Runnable
{
  private final Button button;

  /***************************************************************************/

  ButtonPressAction(Button button)
  {
    this.button = button;
  }

  /***************************************************************************/

  @Override
  public final void run()
  {
    // Button.fire() sends an action event only when the button is not disabled.
    this.button.fire();
  }
}
