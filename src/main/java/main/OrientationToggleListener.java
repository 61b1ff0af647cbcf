package main;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.NodeOrientation;

final class OrientationToggleListener
    implements ChangeListener
{
  private AboutDialogBase toggleGroup;

  /***************************************************************************/

  OrientationToggleListener(AboutDialogBase toggleGroup)
  {
    this.toggleGroup = toggleGroup;
  }

  /***************************************************************************/

  @Override
  public final void changed(ObservableValue observable, Object oldValue, Object newValue)
  {
    // Changes that leave no toggle selected are ignored, so the last orientation stays.
    if (toggleGroup.group.getSelectedToggle() != null)
    {
      // Any state other than the LTR box being selected means right-to-left.
      if (this.toggleGroup.ltrCheckBox.isSelected())
        this.toggleGroup.player_orientation = NodeOrientation.LEFT_TO_RIGHT;
      else
        this.toggleGroup.player_orientation = NodeOrientation.RIGHT_TO_LEFT;

      this.toggleGroup.root.setNodeOrientation(this.toggleGroup.player_orientation);
      // The caret goes back to 0 after the orientation change, then the layout is refreshed.
      this.toggleGroup.root.positionCaret(0);
      this.toggleGroup.updateLayout();
    }
  }
}
