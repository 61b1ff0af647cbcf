/*
 * Reacts to changes in the dialog's orientation toggle group by storing left-to-right or
 * right-to-left, applying it to the note field and refreshing the dialog layout.
 */
package main;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.NodeOrientation;

final class OrientationToggleListener
    implements ChangeListener
{
  private AboutDialogBase dialog;

  /***************************************************************************/

  OrientationToggleListener(AboutDialogBase dialog)
  {
    this.dialog = dialog;
  }

  /***************************************************************************/

  @Override
  public final void changed(ObservableValue observable, Object oldValue, Object newValue)
  {
    // If the change leaves no toggle selected, the stored orientation and the note are left as
    // they were.
    if (dialog.group.getSelectedToggle() != null)
    {
      // Any state other than the LTR button being selected means right-to-left.
      if (this.dialog.ltrButton.isSelected())
        this.dialog.player_orientation = NodeOrientation.LEFT_TO_RIGHT;
      else
        this.dialog.player_orientation = NodeOrientation.RIGHT_TO_LEFT;

      this.dialog.note.setNodeOrientation(this.dialog.player_orientation);
      // The caret goes back to the start of the note's text once the new orientation is applied.
      this.dialog.note.positionCaret(0);
      // Layout is refreshed last, after the orientation is stored and set on the note.
      this.dialog.updateLayout();
    }
  }
}
