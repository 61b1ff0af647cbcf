package app.netcheck;

import javafx.scene.Node;
import javafx.scene.control.Spinner;
import javafx.scene.control.SpinnerValueFactory.IntegerSpinnerValueFactory;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;

/**
 * Rows of nodes under a spinner that selects the current row, counted from 1; the current row is
 * marked in bold.
 */
public class Grid extends GridPane {
    private final Spinner<Integer> spinner = new Spinner<>(1, 1, 1);
    private int rows;
    private int current = 1;

    public Grid() {
        spinner.setEditable(true);
        // A filter, so the arrow keys reach ArrowKeyHandler before the spinner's own handling.
        spinner.addEventFilter(KeyEvent.KEY_PRESSED, new ArrowKeyHandler(this, spinner));
        spinner.valueProperty().addListener((observable, oldValue, newValue) -> {
            current = newValue;
            mark();
        });
        add(spinner, 0, 0, 2, 1);
    }

    public void addEntry(Node... nodes) {
        addRow(++rows, nodes);
        ((IntegerSpinnerValueFactory) spinner.getValueFactory()).setMax(rows);
        mark();
    }

    // Takes the row number typed into the spinner, when it names a row.
    void takeTypedRow(Spinner spinner) {
        try {
            int row = Integer.parseInt(spinner.getEditor().getText().trim());
            if (row >= 1 && row <= rows) {
                spinner.getValueFactory().setValue(row);
            }
        } catch (NumberFormatException e) {
            // Anything else leaves the current row as it is.
        }
    }

    static void moveDown(Grid grid, Spinner spinner) {
        if (grid.current < grid.rows) {
            spinner.getValueFactory().setValue(grid.current + 1);
        }
    }

    static void moveUp(Grid grid, Spinner spinner) {
        if (grid.current > 1) {
            spinner.getValueFactory().setValue(grid.current - 1);
        }
    }

    static int currentRow(Grid grid) {
        return grid.current;
    }

    private void mark() {
        for (Node node : getChildren()) {
            if (node != spinner) {
                node.setStyle(getRowIndex(node) == current ? "-fx-font-weight: bold;" : "");
            }
        }
    }
}
