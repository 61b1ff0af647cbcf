/*
 * Handles key events for a spinner: the UP and DOWN arrows move a Grid's current row, and the new
 * row number is written into the spinner's editor.
 */
package app.netcheck;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.scene.control.Spinner;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

final class ArrowKeyHandler
implements EventHandler {
    private Grid grid;
    private final Spinner spinner;

    ArrowKeyHandler(Grid grid,
                    Spinner spinner) {
        this.grid = grid;
        this.spinner = spinner;
    }

    @Override
    public final void handle(Event event) {
        KeyEvent keyEvent = (KeyEvent)event;
        // This runs for every key, before the key code is checked.
        this.grid.takeTypedRow(this.spinner);
        if (keyEvent.getCode() == KeyCode.DOWN) {
            Grid.moveDown(this.grid, this.spinner);
            this.spinner.getEditor().setText(String.valueOf(Grid.currentRow(this.grid)));
            // Consuming the event stops further dispatch, so later handlers don't also act on this
            // arrow.
            keyEvent.consume();
        } else if (keyEvent.getCode() == KeyCode.UP) {
            Grid.moveUp(this.grid, this.spinner);
            this.spinner.getEditor().setText(String.valueOf(Grid.currentRow(this.grid)));
            keyEvent.consume();
        }
    }
}
