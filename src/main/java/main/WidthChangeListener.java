package main;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

/**
 * Fits the board to the window each time the scene's width changes.
 */
final class WidthChangeListener
    implements ChangeListener
{
  private final ctochess app;

  /***************************************************************************/

  WidthChangeListener(ctochess app)
  {
    this.app = app;
  }

  /***************************************************************************/

  @Override
  public final void changed(ObservableValue observable, Object oldValue, Object newValue)
  {
    ctochess.handleResize(this.app);
  }
}
