package main;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Application;
import javafx.beans.property.ObjectProperty;
import javafx.geometry.Insets;
import javafx.geometry.NodeOrientation;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.SplitPane;
import javafx.scene.control.TextArea;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.FileChooser;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;
import paths.PathUtils;

/**
 * The main window's sizes, styles, nodes, colour settings and note, and the steps that init() and
 * start() of ctochess call to build, load, draw and save it.
 */
public abstract class AboutDialogBase extends Application {

   static final String COLORS_FILE = "colors.txt";
   static final String NOTE_FILE = "note.txt";

   static boolean gameActive;

   // The primary screen's visual bounds.
   int baseWidth;
   int baseHeight;
   // The square board's side.
   double sceneWidth;
   double sceneHeight;
   double paddingX;
   double paddingY;
   double borderSize;

   String headerStyle;
   String labelStyle;
   String titleStyle;
   String buttonStyle;
   String footerStyle;

   Stage mainStage;
   Scene mainScene;
   String windowTitle;
   String infoText;
   String warningText;
   final BorderPane rootPane = new BorderPane();
   final HBox topBar = new HBox();
   // The side panel.
   final BorderPane centerPane = new BorderPane();
   final Label titleNode = new Label();
   final Label labelNode = new Label();
   final Label actionNode = new Label();
   final VBox controlNode = new VBox();
   final List<Integer> indexHistory = new ArrayList<>();
   int initialIndex;

   // Colours 1 and 2 are the squares, 3 the square under the pointer, 4 the frame, 5 the board's
   // background, 6 the top bar, 7 the side panel, 8 to 10 its three texts, 11 and 12 the buttons
   // and their texts, 13 and 14 the note, 15 the direction choices, 16 the side panel's border.
   final ColorPicker colorField1 = new ColorPicker(Color.web("#f0d9b5"));
   final ColorPicker colorField2 = new ColorPicker(Color.web("#b58863"));
   final ColorPicker colorField3 = new ColorPicker(Color.web("#f6f669"));
   final ColorPicker colorField4 = new ColorPicker(Color.web("#5c4033"));
   final ColorPicker colorField5 = new ColorPicker(Color.web("#e8e8e8"));
   final ColorPicker colorField6 = new ColorPicker(Color.web("#d4d4d4"));
   final ColorPicker colorField7 = new ColorPicker(Color.web("#f4f4f4"));
   final ColorPicker colorField8 = new ColorPicker(Color.web("#1a1a1a"));
   final ColorPicker colorField9 = new ColorPicker(Color.web("#1a1a1a"));
   final ColorPicker colorField10 = new ColorPicker(Color.web("#8b0000"));
   final ColorPicker colorField11 = new ColorPicker(Color.web("#e0e0e0"));
   final ColorPicker colorField12 = new ColorPicker(Color.web("#000000"));
   final ColorPicker colorField13 = new ColorPicker(Color.web("#ffffff"));
   final ColorPicker colorField14 = new ColorPicker(Color.web("#000000"));
   final ColorPicker colorField15 = new ColorPicker(Color.web("#000000"));
   final ColorPicker colorField16 = new ColorPicker(Color.web("#a0a0a0"));

   // The note and its writing direction.
   final TextArea note = new TextArea();
   final ToggleGroup group = new ToggleGroup();
   final RadioButton ltrButton = new RadioButton();
   final RadioButton rtlButton = new RadioButton();
   NodeOrientation player_orientation = NodeOrientation.LEFT_TO_RIGHT;

   // The colours window's content, the board in its frame, and the top bar's buttons.
   final GridPane colorPane = new GridPane();
   final StackPane boardArea = new StackPane();
   StackPane frame;
   BoardView board;
   Button helpButton;
   Button colorButton;
   Button playerButton;
   Stage helpStage;
   Stage colorStage;
   PlayerWindow playerWindow;

   static ObjectProperty<Color> colorProperty1(AboutDialogBase dialog) {
      return dialog.colorField1.valueProperty();
   }

   static ObjectProperty<Color> colorProperty2(AboutDialogBase dialog) {
      return dialog.colorField2.valueProperty();
   }

   static ObjectProperty<Color> colorProperty3(AboutDialogBase dialog) {
      return dialog.colorField3.valueProperty();
   }

   static ObjectProperty<Color> colorProperty4(AboutDialogBase dialog) {
      return dialog.colorField4.valueProperty();
   }

   static ObjectProperty<Color> colorProperty5(AboutDialogBase dialog) {
      return dialog.colorField5.valueProperty();
   }

   static ObjectProperty<Color> colorProperty7(AboutDialogBase dialog) {
      return dialog.colorField7.valueProperty();
   }

   static ObjectProperty<Color> colorProperty9(AboutDialogBase dialog) {
      return dialog.colorField9.valueProperty();
   }

   static ObjectProperty<Color> colorProperty10(AboutDialogBase dialog) {
      return dialog.colorField10.valueProperty();
   }

   static ObjectProperty<Color> colorProperty11(AboutDialogBase dialog) {
      return dialog.colorField11.valueProperty();
   }

   static ObjectProperty<Color> colorProperty12(AboutDialogBase dialog) {
      return dialog.colorField12.valueProperty();
   }

   static ObjectProperty<Color> colorProperty13(AboutDialogBase dialog) {
      return dialog.colorField13.valueProperty();
   }

   static ObjectProperty<Color> colorProperty14(AboutDialogBase dialog) {
      return dialog.colorField14.valueProperty();
   }

   static ObjectProperty<Color> colorProperty15(AboutDialogBase dialog) {
      return dialog.colorField15.valueProperty();
   }

   static ObjectProperty<Color> colorProperty16(AboutDialogBase dialog) {
      return dialog.colorField16.valueProperty();
   }

   ColorPicker[] colorFields() {
      return new ColorPicker[]{colorField1, colorField2, colorField3, colorField4, colorField5, colorField6, colorField7, colorField8, colorField9, colorField10, colorField11, colorField12, colorField13, colorField14, colorField15, colorField16};
   }

   // Red, green, blue and opacity of each colour, in the order ColorSnapshotTask exports them.
   double[] colorValues() {
      double[] values = new double[64];
      ColorPicker[] fields = colorFields();
      for (int n = 0; n < fields.length; n++) {
         Color color = fields[n].getValue();
         values[4 * n] = color.getRed();
         values[4 * n + 1] = color.getGreen();
         values[4 * n + 2] = color.getBlue();
         values[4 * n + 3] = color.getOpacity();
      }
      return values;
   }

   static String css(Color color) {
      return "rgba(" + Math.round(color.getRed() * 255) + "," + Math.round(color.getGreen() * 255) + "," + Math.round(color.getBlue() * 255) + "," + color.getOpacity() + ")";
   }

   // The Data folder beside the program.
   static Path dataFile(String name) {
      try {
         return Path.of(PathUtils.getJarDirectory(), "Data", name);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   // Writes the values to the file the label names, one number a line.
   void exportValues(String label, double[] values) {
      StringBuilder text = new StringBuilder();
      for (double value : values) {
         text.append(value).append(System.lineSeparator());
      }
      try {
         Files.writeString(Path.of(label), text);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   // Reads the colours kept in the Data folder; without the file the defaults stay.
   void load_settings() {
      Path file = dataFile(COLORS_FILE);
      if (!Files.exists(file)) {
         return;
      }
      try {
         List<String> lines = Files.readAllLines(file);
         ColorPicker[] fields = colorFields();
         for (int n = 0; n < fields.length; n++) {
            fields[n].setValue(new Color(Double.parseDouble(lines.get(4 * n)), Double.parseDouble(lines.get(4 * n + 1)), Double.parseDouble(lines.get(4 * n + 2)), Double.parseDouble(lines.get(4 * n + 3))));
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      this.applyColorMarkup();
      this.applyConditionalMarkup();
   }

   // Reads the primary screen's size.
   void readScreenSize() {
      Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
      baseWidth = (int) bounds.getWidth();
      baseHeight = (int) bounds.getHeight();
   }

   // Puts the title and label styles, with their colours, on the side panel.
   void applyColorMarkup() {
      titleNode.setStyle(titleStyle + "-fx-text-fill: " + css(colorField8.getValue()) + ";");
      labelNode.setStyle(labelStyle + "-fx-text-fill: " + css(colorField9.getValue()) + ";");
      actionNode.setStyle(labelStyle + "-fx-text-fill: " + css(colorField10.getValue()) + ";");
      centerPane.setStyle("-fx-background-color: " + css(colorField7.getValue()) + "; -fx-border-color: " + css(colorField16.getValue()) + "; -fx-border-width: 0 0 0 2;");
   }

   // Puts the button and footer styles, with their colours, on the top bar and the note, and
   // repaints the board once it is built.
   void applyConditionalMarkup() {
      topBar.setStyle(buttonStyle + "-fx-background-color: " + css(colorField6.getValue()) + "; -fx-base: " + css(colorField11.getValue()) + "; -fx-text-base-color: " + css(colorField12.getValue()) + ";");
      note.setStyle(footerStyle + "-fx-control-inner-background: " + css(colorField13.getValue()) + "; -fx-text-fill: " + css(colorField14.getValue()) + ";");
      ltrButton.setStyle(footerStyle + "-fx-text-fill: " + css(colorField15.getValue()) + ";");
      rtlButton.setStyle(ltrButton.getStyle());
      boardArea.setStyle("-fx-background-color: " + css(colorField5.getValue()) + ";");
      if (board != null) {
         frame.setStyle("-fx-border-color: " + css(colorField4.getValue()) + "; -fx-border-width: " + borderSize + ";");
         this.resetView();
      }
   }

   // The colours window's content: a labelled picker a colour, and the Export button.
   void buildColorPane() {
      colorPane.setHgap(baseWidth / 100.0);
      colorPane.setVgap(baseHeight / 200.0);
      colorPane.setPadding(new Insets(baseHeight / 100.0));
      ColorPicker[] fields = colorFields();
      for (int n = 0; n < fields.length; n++) {
         colorPane.addRow(n, new Label(Messages.text(20 + n)), fields[n]);
      }
      Button export = new Button(Messages.text(7));
      export.setOnAction((event) -> {
         File file = new FileChooser().showSaveDialog(colorStage);
         if (file != null) {
            (new Thread(new ColorSnapshotTask(this, file.getPath()))).start();
         }
      });
      colorPane.add(export, 1, fields.length);
   }

   // The top bar and the side panel's note.
   void initLayout() {
      topBar.setSpacing(baseWidth / 100.0);
      topBar.setPadding(new Insets(baseHeight / 100.0));
      titleNode.setWrapText(true);
      actionNode.setWrapText(true);
      // The texts keep their lines; the note gives up its height first.
      titleNode.setMinHeight(Region.USE_PREF_SIZE);
      actionNode.setMinHeight(Region.USE_PREF_SIZE);
      ltrButton.setText(Messages.text(8));
      rtlButton.setText(Messages.text(9));
      ltrButton.setToggleGroup(group);
      rtlButton.setToggleGroup(group);
      note.setWrapText(true);
      VBox.setVgrow(note, Priority.ALWAYS);
      controlNode.setSpacing(baseHeight / 100.0);
      controlNode.getChildren().setAll(note, new HBox(baseWidth / 100.0, ltrButton, rtlButton));
      centerPane.setPrefWidth(baseWidth / 4.0);
   }

   void initResources() {
      windowTitle = Messages.text(1);
      infoText = Messages.text(2);
      warningText = Messages.text(3);
   }

   void initLabelNode() {
      labelNode.setWrapText(true);
      labelNode.setMinHeight(Region.USE_PREF_SIZE);
      labelNode.setMaxWidth(Double.MAX_VALUE);
   }

   // The board in its frame, on its background.
   void setupFrame() {
      board = new BoardView(this);
      frame = new StackPane(board);
      frame.setMaxSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);
      boardArea.getChildren().setAll(frame);
      this.applyConditionalMarkup();
   }

   // Sizes the squares so that the board with its frame is at most sceneWidth wide (whole pixels, as
   // the squares snap up to them), and puts the board and the side panel back in the window.
   void updateLayout() {
      board.setSquareSize(Math.floor((sceneWidth - 2 * borderSize) / 8));
      rootPane.setCenter(boardArea);
      rootPane.setRight(centerPane);
   }

   VBox createCenterContent() {
      VBox content = new VBox(paddingY / 2, titleNode, labelNode, actionNode, controlNode);
      content.setPadding(new Insets(paddingY / 2, paddingX / 2, paddingY / 2, paddingX / 2));
      return content;
   }

   // No move is played in this part of the program, so a running game's board is the one at rest.
   void onStartClicked() {
      this.resetView();
   }

   void resetView() {
      board.paint();
   }

   // Steps back to the position shown before the last one.
   void onPreviousPressed() {
      if (indexHistory.size() > 1) {
         indexHistory.remove(indexHistory.size() - 1);
      }
   }

   // Shows the current position's number in the side panel.
   void onPreviewAction() {
      labelNode.setText(Messages.text(15) + " " + indexHistory.get(indexHistory.size() - 1));
   }

   // Goes back to the initial position alone.
   void handleClearAction() {
      indexHistory.subList(1, indexHistory.size()).clear();
      this.onPreviewAction();
   }

   // Selects the direction choice that agrees with the note's orientation.
   void toggleAgreementState() {
      note.setNodeOrientation(player_orientation);
      group.selectToggle(player_orientation == NodeOrientation.RIGHT_TO_LEFT ? rtlButton : ltrButton);
   }

   void initControls() {
      helpButton = new Button(Messages.text(4));
      colorButton = new Button(Messages.text(5));
      playerButton = new Button(Messages.text(6));
      topBar.getChildren().setAll(helpButton, colorButton, playerButton);
      playerWindow = new PlayerWindow(this);
   }

   void bindControlActions() {
      helpButton.setOnAction((event) -> this.showHelpWindow());
      colorButton.setOnAction((event) -> {
         if (colorStage == null) {
            colorStage = this.dress(new Stage(), Messages.text(14), colorPane);
         }
         colorStage.show();
         colorStage.toFront();
      });
      playerButton.setOnAction((event) -> new DialogOpenTask(playerWindow, new Stage()).run());
   }

   // The note turns with the direction choices; the window recolours when a colour changes.
   void bindActionHandlers() {
      group.selectedToggleProperty().addListener(new OrientationToggleListener(this));
      for (ColorPicker field : colorFields()) {
         field.valueProperty().addListener((observable, oldValue, newValue) -> {
            this.applyColorMarkup();
            this.applyConditionalMarkup();
         });
      }
   }

   // The keyboard shortcuts of the top bar's buttons.
   void bindTabActions() {
      mainScene.getAccelerators().put(new KeyCodeCombination(KeyCode.F1), new ButtonPressRunnable(helpButton));
      mainScene.getAccelerators().put(new KeyCodeCombination(KeyCode.W, KeyCombination.SHIFT_DOWN), new ButtonPressRunnable(playerButton));
   }

   // The topics are the help texts' names, under their headings. A window closes with its owner
   // only if shown after it, so at the start the help window waits for the main one.
   void showHelpWindow() {
      if (!mainStage.isShowing()) {
         mainStage.addEventHandler(WindowEvent.WINDOW_SHOWN, (event) -> this.showHelpWindow());
         return;
      }
      if (helpStage == null) {
         TextArea helpArea = new TextArea();
         helpArea.setEditable(false);
         helpArea.setWrapText(true);
         TreeItem<String> topics = new TreeItem<>();
         topics.getChildren().setAll(heading(Messages.text(12), "Chess Tournaments", "Database", "Language", "Shortcuts", "Network", "Update", "About this program"),
               heading(Messages.text(13), "Hourglass", "Playing hall", "Chat", "Scrabble", "Tournament's note", "Colors", "Player identification", "Show result", "Opening", "Match", "Material", "Setup a position", "Insert null move"),
               heading("Time controls", "Normal", "Bronstein delay", "Byo-yomi (Canadian style)", "Byo-yomi (Japanese style)", "Increment", "Simple delay", "Time per move", "Repetitive", "Combination"));
         TreeView<String> tree = new TreeView<>(topics);
         tree.setShowRoot(false);
         tree.getSelectionModel().selectedItemProperty().addListener(new HelpTextChangeListener(helpArea));
         SplitPane content = new SplitPane(tree, helpArea);
         content.setDividerPositions(0.3);
         content.setPrefSize(baseWidth / 2.0, baseHeight / 2.0);
         helpStage = this.dress(new Stage(), Messages.text(11), content);
      }
      helpStage.show();
      helpStage.toFront();
   }

   static TreeItem<String> heading(String name, String... topics) {
      TreeItem<String> item = new TreeItem<>(name);
      item.setExpanded(true);
      for (String topic : topics) {
         item.getChildren().add(new TreeItem<>(topic));
      }
      return item;
   }

   // A secondary window over the main one: it closes with it, and Esc closes it wherever the focus
   // is (a filter, as some controls consume the key before the scene's accelerators see it).
   Stage dress(Stage stage, String title, Parent content) {
      stage.initOwner(mainStage);
      stage.setTitle(title);
      content.setStyle(headerStyle);
      stage.setScene(new Scene(content));
      StageCloseTask close = new StageCloseTask(stage);
      stage.getScene().addEventFilter(KeyEvent.KEY_PRESSED, (event) -> {
         if (event.getCode() == KeyCode.ESCAPE) {
            close.run();
         }
      });
      return stage;
   }

   // A modal confirmation; true for yes.
   static boolean showConfirmDialog(Stage owner, Modality modality, String title, String header, String content, String yes, String no) {
      ButtonType yesButton = new ButtonType(yes, ButtonBar.ButtonData.YES);
      Alert alert = new Alert(Alert.AlertType.CONFIRMATION, content, yesButton, new ButtonType(no, ButtonBar.ButtonData.NO));
      alert.initOwner(owner);
      alert.initModality(modality);
      alert.setTitle(title);
      alert.setHeaderText(header);
      return alert.showAndWait().orElse(null) == yesButton;
   }
}
