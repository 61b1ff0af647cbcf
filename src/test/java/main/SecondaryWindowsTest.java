/*
 * Checks the help, colour and player windows on the FX thread through Fx. It covers the help
 * window shown at start with its topic tree and read-only text, the F1, Shift+W and Escape keys,
 * and the player window's row spinner and the clean-up of its name field when the field loses
 * focus. Key presses are dispatched straight to nodes with Event.fireEvent.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.jupiter.api.Test;

class SecondaryWindowsTest {

    /**
     * Builds a KEY_PRESSED event with no character, text or modifiers and delivers it to node, so
     * both its handlers and its parents' filters and handlers see it.
     */
    private static void press(Node node, KeyCode key) {
        Event.fireEvent(node, new KeyEvent(KeyEvent.KEY_PRESSED, "", "", key, false, false, false, false));
    }

    /**
     * Walks the tree depth first and adds the value of every descendant, leaving out item itself.
     */
    private static void collect(TreeItem<String> item, List<String> names) {
        for (TreeItem<String> child : item.getChildren()) {
            names.add(child.getValue());
            collect(child, names);
        }
    }

    @Test
    void helpWindowShowsTheTextOfThePickedTopic() throws Exception {
        ctochess app = Fx.start();
        Fx.run(() -> {
            assertTrue(app.helpStage.isShowing());
            TreeView<String> tree = (TreeView<String>) app.helpStage.getScene().lookup(".tree-view");
            TextArea text = (TextArea) app.helpStage.getScene().lookup(".text-area");
            List<String> names = new ArrayList<>();
            collect(tree.getRoot(), names);
            assertTrue(names.containsAll(List.of("Chess Tournaments", "Tournament's note", "Byo-yomi (Canadian style)", "Byo-yomi (Japanese style)", "Setup a position", "Insert null move", "About this program")));
            // Thirty-two topics counted at every level below the root.
            assertEquals(32, names.size());
            assertFalse(text.isEditable());
            // Picking a topic replaces the text with that topic's own text.
            tree.getSelectionModel().select(tree.getRoot().getChildren().get(0).getChildren().get(3));
            assertTrue(text.getText().contains("Ctrl + 4: Show tournament's note tab"));
            tree.getSelectionModel().select(tree.getRoot().getChildren().get(1));
            assertTrue(text.getText().startsWith("All main shortcuts"));
            tree.getSelectionModel().select(tree.getRoot().getChildren().get(2));
            assertTrue(text.getText().contains("time control"));
            app.mainStage.hide();
        });
    }

    @Test
    void shortcutsFireTheTopBarButtonsAndEscCloses() throws Exception {
        ctochess app = Fx.start();
        Fx.run(() -> {
            Node tree = app.helpStage.getScene().lookup(".tree-view");
            tree.requestFocus();
            // Escape handled on the focused tree closes the help window.
            press(tree, KeyCode.ESCAPE);
            assertFalse(app.helpStage.isShowing());
            // The accelerators are run directly here rather than through a key press.
            app.mainScene.getAccelerators().get(new KeyCodeCombination(KeyCode.F1)).run();
            assertTrue(app.helpStage.isShowing());
            app.colorButton.fire();
            assertTrue(app.colorStage.isShowing());
            press(app.colorStage.getScene().getRoot(), KeyCode.ESCAPE);
            assertFalse(app.colorStage.isShowing());
            app.mainScene.getAccelerators().get(new KeyCodeCombination(KeyCode.W, KeyCombination.SHIFT_DOWN)).run();
        });
        // The player window is found by its title after polling, because it need not be showing
        // yet when the step returns.
        Fx.waitFor(() -> Window.getWindows().stream().anyMatch(w -> w instanceof Stage && Messages.text(247).equals(((Stage) w).getTitle())));
        Fx.run(() -> {
            Stage player = (Stage) Window.getWindows().stream().filter(w -> w instanceof Stage && Messages.text(247).equals(((Stage) w).getTitle())).findFirst().get();
            // The window is application-modal and closes on Escape at its focus owner.
            assertEquals(Modality.APPLICATION_MODAL, player.getModality());
            press(player.getScene().getFocusOwner(), KeyCode.ESCAPE);
            assertFalse(player.isShowing());
            app.mainStage.hide();
        });
    }

    @Test
    void playerWindowRowsSpinnerAndTrimmedFields() throws Exception {
        ctochess app = Fx.start();
        Fx.run(app.playerButton::fire);
        Fx.run(() -> {
            // Hides windows from a copy of the list, since hiding changes the list itself, so only
            // the main window remains before the button is pressed again.
            new ArrayList<>(Window.getWindows()).stream().filter(w -> w != app.mainStage).forEach(Window::hide);
            app.playerButton.fire();
        });
        // Waits until the grid sits in a window that is showing.
        Fx.waitFor(() -> app.playerWindow.grid.getScene() != null && app.playerWindow.grid.getScene().getWindow().isShowing());
        Fx.run(() -> {
            Stage stage = (Stage) app.playerWindow.grid.getScene().getWindow();
            assertEquals(Messages.text(247), stage.getTitle());
            List<String> texts = stage.getScene().getRoot().getChildrenUnmodifiable().stream().filter(n -> n instanceof Label).map(n -> ((Label) n).getText()).toList();
            assertEquals(List.of(Messages.text(204), Messages.text(205)), texts);
            assertEquals(Messages.text(64), ((javafx.scene.control.Button) stage.getScene().lookup(".button")).getText());

            Spinner<?> spinner = (Spinner<?>) app.playerWindow.grid.lookup(".spinner");
            List<Label> labels = app.playerWindow.grid.getChildren().stream().filter(n -> n instanceof Label).map(n -> (Label) n).toList();
            // One label per row; the first label is PlayerWindow.TITLE.
            assertEquals(2, labels.size());
            assertEquals(PlayerWindow.TITLE, labels.get(0).getText());
            // DOWN selects row 2 and moves the bold to its label; the spinner stops at 2 going
            // down and at 1 going up.
            press(spinner, KeyCode.DOWN);
            assertEquals("2", spinner.getEditor().getText());
            assertTrue(labels.get(1).getStyle().contains("bold"));
            assertFalse(labels.get(0).getStyle().contains("bold"));
            press(spinner, KeyCode.DOWN);
            assertEquals("2", spinner.getEditor().getText());
            press(spinner, KeyCode.UP);
            press(spinner, KeyCode.UP);
            assertEquals("1", spinner.getEditor().getText());
            assertTrue(labels.get(0).getStyle().contains("bold"));
            // Typed text 2 followed by UP still ends at 1.
            spinner.getEditor().setText("2");
            press(spinner, KeyCode.UP);
            assertEquals("1", spinner.getEditor().getText());

            TextField field = (TextField) app.playerWindow.grid.getChildren().stream().filter(n -> n instanceof TextField).findFirst().get();
            assertEquals(app.playerWindow.subtitle, field.getPromptText());
            field.requestFocus();
            // The surrounding spaces, the backtick and the tilde are removed once focus leaves the
            // field.
            field.setText("  Smith`, J~ohn ");
        });
        // requestFocus may take effect later, so this polls until a child of the grid holds focus;
        // only then does moving focus away below count as leaving the field.
        Fx.waitFor(() -> app.playerWindow.grid.getChildren().stream().anyMatch(Node::isFocused));
        Fx.run(() -> {
            Stage stage = (Stage) app.playerWindow.grid.getScene().getWindow();
            // Moving focus to the button makes the field clean up its text.
            stage.getScene().lookup(".button").requestFocus();
            TextField field = (TextField) app.playerWindow.grid.getChildren().stream().filter(n -> n instanceof TextField).findFirst().get();
            assertEquals("Smith, John", field.getText());
            stage.hide();
            app.mainStage.hide();
        });
    }
}
