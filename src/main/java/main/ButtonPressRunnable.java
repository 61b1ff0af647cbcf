/*
 * Holds a button and fires it when run, so a click can be handed to any Runnable consumer.
 */
package main;

import javafx.scene.control.Button;

final class ButtonPressRunnable
    implements Runnable
{
  private final Button button;

  /***************************************************************************/

  ButtonPressRunnable(Button button)
  {
    this.button = button;
  }

  /***************************************************************************/

  @Override
  public final void run()
  {
    // A disabled button ignores fire(), so no action event is sent.
    button.fire();
  }
}
