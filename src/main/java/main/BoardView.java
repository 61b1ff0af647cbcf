package main;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.layout.GridPane;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;

/**
 * The board's 64 squares, a8 at the top left and h1 at the bottom right, in colours 1 and 2 of the
 * window; the square under the pointer takes colour 3.
 */
final class BoardView
    extends GridPane
{
  // The squares of the board built last, rank 8 first, each rank from file a to h.
  static final List<Region> squares = new ArrayList<>();
  private static AboutDialogBase window;

  /***************************************************************************/

  BoardView(AboutDialogBase window)
  {
    BoardView.window = window;
    squares.clear();
    for (int index = 0; index < 64; index++)
    {
      Region square = new Region();
      squares.add(square);
      this.add(square, index % 8, index / 8);
    }
  }

  /***************************************************************************/

  void setSquareSize(double side)
  {
    for (Region square : squares)
    {
      square.setMinSize(side, side);
      square.setPrefSize(side, side);
      square.setMaxSize(side, side);
    }
  }

  /***************************************************************************/

  void paint()
  {
    for (int index = 0; index < 64; index++)
      paint(squares.get(index), restColor(index));
  }

  /***************************************************************************/

  // a8 is a light square, and colours alternate along ranks and files.
  private static Color restColor(int index)
  {
    return (index / 8 + index % 8) % 2 == 0 ? window.colorField1.getValue() : window.colorField2.getValue();
  }

  private static void paint(Region square, Color color)
  {
    square.setStyle("-fx-background-color: " + AboutDialogBase.css(color) + ";");
  }

  /***************************************************************************/

  static void bindAll()
  {
    for (int index = 0; index < 64; index++)
    {
      Region square = squares.get(index);
      int at = index;
      square.setOnMouseEntered(event -> paint(square, window.colorField3.getValue()));
      square.setOnMouseExited(event -> paint(square, restColor(at)));
    }
  }
}
