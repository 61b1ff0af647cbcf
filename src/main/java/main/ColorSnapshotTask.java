/*
 * Captures a snapshot of sixteen colors held by an AboutDialogBase and hands them to the dialog's
 * exportValues under a caller-supplied label. run reads each color's red, green, blue and opacity
 * into one flat double array. It then posts the export call to the JavaFX application thread with
 * Platform.runLater. The colors are read on whichever thread calls run, while the export happens
 * later on the FX thread. Colors 6 and 8 are read directly from instance fields; the others go
 * through static accessors on AboutDialogBase.
 */
package main;

import javafx.application.Platform;

final class ColorSnapshotTask
implements Runnable {
    /**
     * Source of all sixteen colors and receiver of the export; the lambda in run keeps using this
     * reference after run has returned.
     */
    private AboutDialogBase dialog;
    /**
     * Passed unchanged as the first argument of exportValues, so the receiver can tell one
     * snapshot from another.
     */
    private final String label;

    /**
     * No null checks are made here; a null dialog only fails later, when run dereferences it.
     */
    ColorSnapshotTask(AboutDialogBase dialog, String label) {
        this.dialog = dialog;
        this.label = label;
    }

    /**
     * Colors are stored in order 1 through 16 with four entries each, 64 values in total, so color
     * n starts at index 4*(n-1): color 6's red sits at index 20 and its opacity at index 23. If
     * any color value is null, calling its getter throws NullPointerException and nothing is
     * scheduled.
     */
    @Override
    public final void run() {
        // red, green, blue and opacity of each color, four values per color
        double[] values = new double[]{AboutDialogBase.colorProperty1(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty1(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty1(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty1(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty2(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty2(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty2(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty2(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty3(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty3(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty3(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty3(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty4(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty4(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty4(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty4(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty5(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty5(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty5(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty5(this.dialog).getValue().getOpacity(), this.dialog.colorField6.getValue().getRed(), this.dialog.colorField6.getValue().getGreen(), this.dialog.colorField6.getValue().getBlue(), this.dialog.colorField6.getValue().getOpacity(), AboutDialogBase.colorProperty7(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty7(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty7(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty7(this.dialog).getValue().getOpacity(), this.dialog.colorField8.getValue().getRed(), this.dialog.colorField8.getValue().getGreen(), this.dialog.colorField8.getValue().getBlue(), this.dialog.colorField8.getValue().getOpacity(), AboutDialogBase.colorProperty9(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty9(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty9(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty9(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty10(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty10(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty10(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty10(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty11(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty11(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty11(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty11(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty12(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty12(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty12(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty12(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty13(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty13(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty13(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty13(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty14(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty14(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty14(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty14(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty15(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty15(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty15(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty15(this.dialog).getValue().getOpacity(), AboutDialogBase.colorProperty16(this.dialog).getValue().getRed(), AboutDialogBase.colorProperty16(this.dialog).getValue().getGreen(), AboutDialogBase.colorProperty16(this.dialog).getValue().getBlue(), AboutDialogBase.colorProperty16(this.dialog).getValue().getOpacity()};
        // The values are already copied into the local array as primitives, so color changes made
        // between this call and the queued export do not alter what is exported. runLater throws
        // IllegalStateException if the JavaFX toolkit has not been started.
        Platform.runLater(() -> this.dialog.exportValues(this.label, values));
    }
}
