package main;

import javafx.application.Platform;
import javafx.scene.paint.Color;

/**
 * Reads sixteen colors from an AboutDialogBase into one flat array of 64 doubles. It then passes
 * the array, with the label, to the dialog's exportValues on the JavaFX Application Thread.
 */
final class ColorSnapshotTask
implements Runnable {
    private AboutDialogBase dialog;
    private final String label;

    /**
     * Keeps only the references. No color is read until run is called.
     */
    ColorSnapshotTask(AboutDialogBase dialog, String label) {
        this.dialog = dialog;
        this.label = label;
    }

    /**
     * The array order is fixed: color n, counting from 1, fills indices 4(n-1) to 4(n-1)+3. For
     * example, colorField8 is the eighth color, so its opacity lands at index 31. A slot is either
     * read through a static accessor or read directly from a field, and reordering either kind
     * shifts every later index. Each property must hold a Color. A null value throws
     * NullPointerException before anything is queued.
     */
    @Override
    public final void run() {
        // red, green, blue and opacity of each color, four values per color
        double[] values = new double[]{((Color)AboutDialogBase.colorProperty1(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty1(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty1(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty1(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty2(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty2(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty2(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty2(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty3(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty3(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty3(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty3(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty4(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty4(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty4(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty4(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty5(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty5(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty5(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty5(this.dialog).getValue()).getOpacity(), ((Color)this.dialog.colorField6.getValue()).getRed(), ((Color)this.dialog.colorField6.getValue()).getGreen(), ((Color)this.dialog.colorField6.getValue()).getBlue(), ((Color)this.dialog.colorField6.getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty7(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty7(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty7(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty7(this.dialog).getValue()).getOpacity(), ((Color)this.dialog.colorField8.getValue()).getRed(), ((Color)this.dialog.colorField8.getValue()).getGreen(), ((Color)this.dialog.colorField8.getValue()).getBlue(), ((Color)this.dialog.colorField8.getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty9(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty9(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty9(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty9(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty10(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty10(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty10(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty10(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty11(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty11(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty11(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty11(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty12(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty12(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty12(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty12(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty13(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty13(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty13(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty13(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty14(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty14(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty14(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty14(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty15(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty15(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty15(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty15(this.dialog).getValue()).getOpacity(), ((Color)AboutDialogBase.colorProperty16(this.dialog).getValue()).getRed(), ((Color)AboutDialogBase.colorProperty16(this.dialog).getValue()).getGreen(), ((Color)AboutDialogBase.colorProperty16(this.dialog).getValue()).getBlue(), ((Color)AboutDialogBase.colorProperty16(this.dialog).getValue()).getOpacity()};
        String text = this.label;
        // exportValues runs later on the JavaFX Application Thread, after run has returned. It
        // receives the 64 values already read here, so color changes made after this point do not
        // reach that export.
        Platform.runLater(() -> this.dialog.exportValues(text, values));
    }
}
