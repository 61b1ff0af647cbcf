package main;

import app.netcheck.Grid;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * The player window: the players' entries in the rows of a Grid, each a label and a text field,
 * with the window's texts around them.
 */
final class PlayerWindow
{
  static final String TITLE = Messages.text(16);

  final String subtitle = Messages.text(17);
  final Grid grid = new Grid();
  private final AboutDialogBase window;

  /***************************************************************************/

  PlayerWindow(AboutDialogBase window)
  {
    this.window = window;
    this.grid.setHgap(window.baseWidth / 100.0);
    this.grid.setVgap(window.baseHeight / 100.0);
  }

  /***************************************************************************/

  // Adds a row: the title's label and a text field that shows the subtitle until something is
  // typed, and is cleaned when it loses the focus.
  void addToGrid(String title, Modality modality, String subtitle)
  {
    TextField field = new TextField();
    field.setPromptText(subtitle);
    field.focusedProperty().addListener(new TextFieldTrimmer(field));
    this.grid.addEntry(new Label(title), field);
  }

  /***************************************************************************/

  void showDialog(Stage stage, Modality modality, String title, String header, String content, String ok)
  {
    Button okButton = new Button(ok);
    okButton.setDefaultButton(true);
    okButton.setOnAction(event -> stage.close());
    Label headerLabel = new Label(header);
    headerLabel.setStyle("-fx-font-weight: bold;");
    VBox box = new VBox(this.window.baseHeight / 100.0, headerLabel, new Label(content), this.grid, okButton);
    box.setPadding(new Insets(this.window.baseHeight / 50.0));
    stage.initModality(modality);
    this.window.dress(stage, title, box).show();
  }
}
