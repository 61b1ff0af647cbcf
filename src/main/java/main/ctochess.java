/*
 * A JavaFX application whose main launches the toolkit, which runs init before start. init builds
 * the header, label, title, button and footer style strings from the base screen height and
 * prepares the panes, nodes and resources. start wraps them in a scene sized from those values,
 * wires the shown, close-request and size-change handlers, runs the setup calls in a fixed
 * sequence, then maximizes and shows the window. handleResize recomputes a square board area from
 * the root pane's current size and is called when the window is first shown. The inherited size
 * fields and panes are the state all these methods share.
 */
package main;

import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.image.Image;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class ctochess extends AboutDialogBase {
   // Each code is its character shifted up by 8080.
   private static String decodeChars(int... charCodes) {
      String result = "";
      int[] codes;
      int count = (codes = charCodes).length;

      for(int index = 0; index < count; ++index) {
         int i = codes[index];
         // The char cast keeps only the low 16 bits, so each code yields exactly one UTF-16 unit.
         result = result + Character.toString((char)(i - 8080));
      }

      return result;
   }

   public static void main(String[] args) {
      launch(args);
   }

   public void init() {
      this.readScreenSize();
      // Each size is a fraction of baseHeight, clamped to at least 1; with a baseHeight of 1080
      // this gives 18 here.
      int headerHeight = baseHeight / 60;
      if (headerHeight <= 0) {
         headerHeight = 1;
      }

      // Every style string is the same decoded prefix, then the size, then the same decoded
      // suffix, so only the number differs: header 1/60, label 1/40, title 1/50, button 1/40 and
      // footer 1/80 of baseHeight.
      headerStyle = new StringBuilder(String.valueOf(decodeChars(8125, 8182, 8200, 8125, 8182, 8191, 8190, 8196, 8125, 8195, 8185, 8202, 8181, 8138, 8112))).append(headerHeight).append(decodeChars(8192, 8196, 8139)).toString();
      int labelHeight = baseHeight / 40;
      if (labelHeight <= 0) {
         labelHeight = 1;
      }

      labelStyle = new StringBuilder(String.valueOf(decodeChars(8125, 8182, 8200, 8125, 8182, 8191, 8190, 8196, 8125, 8195, 8185, 8202, 8181, 8138, 8112))).append(labelHeight).append(decodeChars(8192, 8196, 8139)).toString();
      int titleHeight = baseHeight / 50;
      if (titleHeight <= 0) {
         titleHeight = 1;
      }

      titleStyle = new StringBuilder(String.valueOf(decodeChars(8125, 8182, 8200, 8125, 8182, 8191, 8190, 8196, 8125, 8195, 8185, 8202, 8181, 8138, 8112))).append(titleHeight).append(decodeChars(8192, 8196, 8139)).toString();
      this.applyColorMarkup();
      int buttonHeight = baseHeight / 40;
      if (buttonHeight <= 0) {
         buttonHeight = 1;
      }

      buttonStyle = new StringBuilder(String.valueOf(decodeChars(8125, 8182, 8200, 8125, 8182, 8191, 8190, 8196, 8125, 8195, 8185, 8202, 8181, 8138, 8112))).append(buttonHeight).append(decodeChars(8192, 8196, 8139)).toString();
      int footerHeight = baseHeight / 80;
      if (footerHeight <= 0) {
         footerHeight = 1;
      }

      footerStyle = new StringBuilder(String.valueOf(decodeChars(8125, 8182, 8200, 8125, 8182, 8191, 8190, 8196, 8125, 8195, 8185, 8202, 8181, 8138, 8112))).append(footerHeight).append(decodeChars(8192, 8196, 8139)).toString();
      this.applyConditionalMarkup();
      this.buildColorPane();
      this.initLayout();
      // The starting scene is three quarters of the base size, for example 1440 by 810 for a 1920
      // by 1080 base.
      sceneWidth = 3 * baseWidth / 4;
      sceneHeight = 3 * baseHeight / 4;
      this.initResources();
      this.initLabelNode();
   }

   public void start(Stage primaryStage) {
      // Both paddings derive from baseWidth, so horizontal and vertical padding are equal.
      paddingX = baseWidth / 33;
      paddingY = baseWidth / 33;
      borderSize = baseWidth / 200;
      this.setupFrame();
      ScrollPane scrollPane = new ScrollPane(rootPane);
      scrollPane.setFitToWidth(true);
      scrollPane.setFitToHeight(true);
      rootPane.setTop(topBar);
      mainScene = new Scene(rootPane, sceneWidth, sceneHeight);
      // Binding makes the root pane track the scene's size as the window is resized.
      rootPane.prefHeightProperty().bind(mainScene.heightProperty());
      rootPane.prefWidthProperty().bind(mainScene.widthProperty());
      rootPane.setStyle(headerStyle);
      primaryStage.setScene(mainScene);
      primaryStage.setTitle(windowTitle);
      // The icon location is decoded from character codes in the same way as the style strings.
      Image icon = new Image(decodeChars(8127, 8160, 8184, 8191, 8196, 8191, 8195, 8127, 8179, 8196, 8191, 8126, 8192, 8190, 8183));
      primaryStage.getIcons().setAll(icon);
      // The board is fitted to the laid-out window; the worker runs on its own thread so the shown
      // handler returns without waiting for it.
      primaryStage.setOnShown((event) -> {
         handleResize(this);
         (new Thread(new ShownWorkerTask(this))).start();
      });
      mainStage = primaryStage;
      this.load_settings();
      primaryStage.setOnCloseRequest((event) -> {
         // If confirmed, the two workers run one after the other on their own threads, and joining
         // each means the second starts only after the first ends. The handler blocks until both
         // finish. An interrupt stops the waiting silently and the window still closes.
         boolean confirmed = showConfirmDialog(primaryStage, Modality.WINDOW_MODAL, Messages.text(10), Messages.text(347), Messages.text(348), Messages.text(64), Messages.text(67));
         if (confirmed) {
            Thread thread1 = new Thread(new FirstWorkerTask(this));
            Thread thread2 = new Thread(new SecondWorkerTask(this));

            try {
               thread1.start();
               thread1.join();
               thread2.start();
               thread2.join();
            } catch (InterruptedException e) {
            }
         } else {
            // Consuming the event cancels the close, so the window stays open.
            event.consume();
         }

      });
      sceneHeight = mainScene.getHeight();
      sceneHeight -= topBar.getHeight();
      // Width is set equal to height so the board area starts out square.
      sceneWidth = sceneHeight;
      this.updateLayout();
      centerPane.setCenter(this.createCenterContent());
      this.onPreviousPressed();
      BoardView.bindAll();
      indexHistory.add(initialIndex);
      this.onStartClicked();
      this.onPreviewAction();
      this.initControls();
      this.bindControlActions();
      this.bindActionHandlers();
      this.bindTabActions();
      this.handleClearAction();
      // The minimum size is 60 percent of the base: 1152 by 648 for a 1920 by 1080 base.
      mainStage.setMinWidth(baseWidth / 10.0D + baseWidth / 2.0D);
      mainStage.setMinHeight(baseHeight / 10.0D + baseHeight / 2.0D);
      titleNode.setText(infoText);
      actionNode.setText(warningText);
      titleNode.setMaxWidth(Double.MAX_VALUE);
      actionNode.setMaxWidth(Double.MAX_VALUE);
      VBox.setVgrow(titleNode, Priority.ALWAYS);
      VBox.setVgrow(labelNode, Priority.ALWAYS);
      VBox.setVgrow(actionNode, Priority.ALWAYS);
      VBox.setVgrow(controlNode, Priority.ALWAYS);
      mainScene.widthProperty().addListener(new WidthChangeListener(this));
      mainScene.heightProperty().addListener(new HeightChangeListener(this));
      this.toggleAgreementState();
      this.showHelpWindow();
      primaryStage.setMaximized(true);
      primaryStage.show();
   }

   // Fits the square board area into the free space, never below a quarter of the base size.
   static void handleResize(ctochess app) {
      // The free width is the root pane's width minus the centre pane's width, and the free height
      // is the root pane's height minus the top bar.
      app.rootPane.setRight(null);
      app.sceneWidth = app.rootPane.getWidth() - app.centerPane.getWidth();
      app.sceneHeight = app.rootPane.getHeight() - app.topBar.getHeight();
      // The shorter side wins, so a free area of 1000 by 800 becomes 800 by 800.
      if (app.sceneWidth < app.sceneHeight) {
         app.sceneHeight = app.sceneWidth;
      } else {
         app.sceneWidth = app.sceneHeight;
      }

      // The width floor is applied before the height floor, so either can raise both sides. With a
      // 1920 by 1080 base and a free side of 200, the first check lifts both to 480 and the second
      // leaves them.
      if (app.sceneWidth < app.baseWidth / 4.0D) {
         app.sceneWidth = app.sceneHeight = app.baseWidth / 4.0D;
      }

      if (app.sceneHeight < app.baseHeight / 4.0D) {
         app.sceneWidth = app.sceneHeight = app.baseHeight / 4.0D;
      }

      // The static gameActive flag decides whether the board is redrawn through onStartClicked or
      // through resetView.
      if (gameActive) {
         app.onStartClicked();
      } else {
         app.resetView();
      }

      app.updateLayout();
   }
}
