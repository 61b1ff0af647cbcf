/*
 * Checks the main window started through Fx: its layout, the board's colours and hover, a square
 * board frame that fits the free space after each resize, the confirmation on closing, the colours
 * and note saved for the next start, the colour export, and the note's direction choices.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.geometry.NodeOrientation;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import javafx.stage.Window;
import javafx.stage.WindowEvent;
import org.junit.jupiter.api.Test;

class WindowTest {

    /**
     * Returns the inline style of a board square by its index in BoardView.squares; index 0 is a8.
     */
    private static String style(int square) {
        return BoardView.squares.get(square).getStyle();
    }

    private static void hover(int square, javafx.event.EventType<MouseEvent> type) {
        // A synthetic mouse event at 0,0 with no pick result, which is enough to run a square's
        // enter and exit handlers.
        Event.fireEvent(BoardView.squares.get(square), new MouseEvent(type, 0, 0, 0, 0, null, 0, false, false, false, false, false, false, false, false, false, false, null));
    }

    @Test
    void startShowsTheWindowWithBoardAndSidePanel() throws Exception {
        // With no saved colours or note, the start uses its defaults.
        Fx.delete(AboutDialogBase.COLORS_FILE);
        Fx.delete(AboutDialogBase.NOTE_FILE);
        ctochess app = Fx.start();
        Fx.run(() -> {
            assertTrue(app.mainStage.isShowing());
            assertEquals(Messages.text(1), app.mainStage.getTitle());
            assertEquals(1, app.mainStage.getIcons().size());
            assertSame(app.topBar, app.rootPane.getTop());
            assertSame(app.centerPane, app.rootPane.getRight());
            assertEquals(3, app.topBar.getChildren().size());
            assertEquals(Messages.text(2), app.titleNode.getText());
            assertEquals(Messages.text(3), app.actionNode.getText());
            assertTrue(app.titleNode.getStyle().startsWith(app.titleStyle));
            assertEquals(64, BoardView.squares.size());
            Region a8 = BoardView.squares.get(0);
            assertEquals(a8.getWidth(), a8.getHeight());
            // Squares 1 and 8, to the right of a8 and below it, take the second colour, which
            // gives the checkerboard.
            assertTrue(style(0).contains(AboutDialogBase.css(app.colorField1.getValue())));
            assertTrue(style(1).contains(AboutDialogBase.css(app.colorField2.getValue())));
            assertTrue(style(8).contains(AboutDialogBase.css(app.colorField2.getValue())));
            // Square 9 shares a8's colour; hovering swaps in the third colour, and leaving
            // restores the first.
            hover(9, MouseEvent.MOUSE_ENTERED);
            assertTrue(style(9).contains(AboutDialogBase.css(app.colorField3.getValue())));
            hover(9, MouseEvent.MOUSE_EXITED);
            assertTrue(style(9).contains(AboutDialogBase.css(app.colorField1.getValue())));
            app.mainStage.hide();
        });
    }

    // The start's size first, then three others: the board in its frame fills the free space to
    // within a square's rounding, and never runs past it.
    @Test
    void resizeKeepsTheBoardSquareInTheFreeSpace() throws Exception {
        ctochess app = Fx.start();
        // The empty entry keeps the size from the start; the minimums are cleared first so that
        // 300 by 200 can be set.
        for (double[] size : new double[][]{{}, {1400, 700}, {900, 1000}, {300, 200}}) {
            Fx.run(() -> {
                app.mainStage.setMinWidth(0);
                app.mainStage.setMinHeight(0);
                if (size.length > 0) {
                    app.mainStage.setWidth(size[0]);
                    app.mainStage.setHeight(size[1]);
                }
            });
            // Measured in a step of its own, after layout() forces a pass at the new size.
            Fx.run(() -> {
                app.rootPane.layout();
                Region frame = app.frame;
                double freeWidth = app.rootPane.getWidth() - app.centerPane.getWidth();
                double freeHeight = app.rootPane.getHeight() - app.topBar.getHeight();
                // The side is the smaller free dimension, but never less than a quarter of the
                // larger of baseWidth and baseHeight.
                double side = Math.max(Math.min(freeWidth, freeHeight), Math.max(app.baseWidth, app.baseHeight) / 4.0);
                assertEquals(frame.getWidth(), frame.getHeight(), 0.5);
                // The frame may fall short of the side by less than 8 but never exceeds it.
                assertTrue(frame.getWidth() <= side && frame.getWidth() > side - 8, frame.getWidth() + " in " + side);
                assertSame(app.centerPane, app.rootPane.getRight());
            });
        }
        Fx.run(app.mainStage::hide);
    }

    // Asks the main window to close and answers the confirmation with the button at index answer.
    private static void close(ctochess app, int answer) throws Exception {
        // Posted with runLater so the test thread does not wait on the handler; the dialog is then
        // found by polling for a window whose root is a DialogPane.
        Platform.runLater(() -> app.mainStage.fireEvent(new WindowEvent(app.mainStage, WindowEvent.WINDOW_CLOSE_REQUEST)));
        Fx.waitFor(() -> Window.getWindows().stream().anyMatch(w -> w.getScene().getRoot() instanceof DialogPane));
        Fx.run(() -> {
            Stage dialog = (Stage) Window.getWindows().stream().filter(w -> w.getScene().getRoot() instanceof DialogPane).findFirst().get();
            DialogPane pane = (DialogPane) dialog.getScene().getRoot();
            assertEquals(List.of(Messages.text(10), Messages.text(347), Messages.text(348)), List.of(dialog.getTitle(), pane.getHeaderText(), pane.getContentText()));
            List<Button> buttons = pane.getButtonTypes().stream().map(type -> (Button) pane.lookupButton(type)).toList();
            assertEquals(List.of(Messages.text(64), Messages.text(67)), buttons.stream().map(Button::getText).toList());
            // Index 0 fires the first button and index 1 the second.
            buttons.get(answer).fire();
        });
        // An empty step lets the events queued by the button run before the caller checks the
        // result.
        Fx.run(() -> { });
    }

    @Test
    void closingWithYesKeepsColoursAndNoteForTheNextStart() throws Exception {
        Path colors = Fx.data(AboutDialogBase.COLORS_FILE);
        Path note = Fx.data(AboutDialogBase.NOTE_FILE);
        Files.deleteIfExists(note);
        ctochess first = Fx.start();
        Fx.run(() -> {
            first.colorField1.setValue(Color.web("#123456"));
            first.note.setText("Round 3\nboard 2");
            first.rtlButton.setSelected(true);
        });
        // The second answer keeps the window open and writes no note.
        close(first, 1);
        assertTrue(first.mainStage.isShowing());
        assertFalse(Files.exists(note));
        close(first, 0);
        // The help window opened at the start closes with the main window.
        assertTrue(Fx.call(Window.getWindows()::isEmpty));

        ctochess next = Fx.start();
        // The note is read off the FX thread and set later, so this waits for it.
        Fx.waitFor(() -> !next.note.getText().isEmpty());
        Fx.run(() -> {
            assertEquals(Color.web("#123456"), next.colorField1.getValue());
            assertTrue(style(0).contains(AboutDialogBase.css(Color.web("#123456"))));
            assertEquals("Round 3\nboard 2", next.note.getText());
            // The right-to-left choice comes back together with the text.
            assertEquals(NodeOrientation.RIGHT_TO_LEFT, next.note.getNodeOrientation());
            assertTrue(next.rtlButton.isSelected());
            next.mainStage.hide();
        });
        // Files.delete throws when a file is missing, so these calls also prove that both files
        // were written.
        Files.delete(colors);
        Files.delete(note);
    }

    @Test
    void exportWritesTheSixteenColoursAndPickersRecolour() throws Exception {
        ctochess app = Fx.start();
        Path file = Files.createTempFile("colors", ".txt");
        Fx.run(() -> {
            // Colour 2 gets an alpha of 0.8, and colour 8 becomes opaque red, which also restyles
            // the title.
            app.colorField2.setValue(Color.color(0.2, 0.4, 0.6, 0.8));
            app.colorField8.setValue(Color.color(1, 0, 0));
            assertTrue(style(1).contains(AboutDialogBase.css(app.colorField2.getValue())));
            assertTrue(app.titleNode.getStyle().contains("rgba(255,0,0,1.0)"));
        });
        // Runs straight on the test thread; the empty step after it lets any FX work it queued
        // finish.
        new ColorSnapshotTask(app, file.toString()).run();
        Fx.run(() -> { });
        List<String> lines = Files.readAllLines(file);
        // Sixteen colours of four values each, in red, green, blue, alpha order; colour 2 takes
        // entries 4 to 7 and colour 8 takes entries 28 to 31.
        assertEquals(64, lines.size());
        // Rounded to one decimal so that small differences in the stored components do not fail
        // the check.
        assertEquals(List.of("0.2", "0.4", "0.6", "0.8"), lines.subList(4, 8).stream().map(v -> String.valueOf(Math.round(Double.parseDouble(v) * 10) / 10.0)).toList());
        assertEquals(List.of("1.0", "0.0", "0.0", "1.0"), lines.subList(28, 32));
        Files.delete(file);
        Fx.run(app.mainStage::hide);
    }

    @Test
    void directionChoicesTurnTheNote() throws Exception {
        ctochess app = Fx.start();
        Fx.run(() -> {
            app.note.setText("note");
            app.note.positionCaret(4);
            app.rtlButton.setSelected(true);
            assertEquals(NodeOrientation.RIGHT_TO_LEFT, app.note.getNodeOrientation());
            // Turning the note right to left puts the caret back at 0.
            assertEquals(0, app.note.getCaretPosition());
            app.ltrButton.setSelected(true);
            assertEquals(NodeOrientation.LEFT_TO_RIGHT, app.note.getNodeOrientation());
            // player_orientation follows the choice, and the two buttons exclude each other.
            assertEquals(NodeOrientation.LEFT_TO_RIGHT, app.player_orientation);
            assertNotEquals(null, app.group.getSelectedToggle());
            assertFalse(app.rtlButton.isSelected());
            app.mainStage.hide();
        });
    }
}
