/*
 * Watches a text field's focus and, when focus is lost, trims outer whitespace and removes every
 * backtick and tilde from its text.
 */
package main;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextField;

final class TextFieldTrimmer
    implements ChangeListener
{
  private final TextField field;

  /***************************************************************************/

  TextFieldTrimmer(TextField field)
  {
    this.field = field;
  }

  /***************************************************************************/

  @Override
  public final void changed(ObservableValue observable, Object oldValue, Object newValue)
  {
    // The new value is the focus flag, so this listener belongs on a Boolean focus property.
    Boolean focused = (Boolean)newValue;

    if (!focused)
    {
      // Trimming runs before the removals, so "` a" ends as " a" with its leading space kept.
      this.field.setText(this.field.getText().trim());
      this.field.setText(this.field.getText().replace("`", ""));
      this.field.setText(this.field.getText().replace("~", ""));
    }
  }
}
