package main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.stage.Stage;

/** Starts the JavaFX runtime once and runs steps on its thread, as the launcher does. */
final class Fx {
    static {
        try {
            Platform.startup(() -> { });
        } catch (IllegalStateException started) {
            // Another test class started it.
        }
        Platform.setImplicitExit(false);
    }

    interface Step<T> {
        T run() throws Exception;
    }

    static <T> T call(Step<T> step) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(step.run());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    static void run(Runnable step) throws Exception {
        call(() -> { step.run(); return null; });
    }

    /** The program's start: constructed and started on the FX thread, init() on this one. */
    static ctochess start() throws Exception {
        ctochess app = call(ctochess::new);
        app.init();
        run(() -> app.start(new Stage()));
        return app;
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !call(condition::getAsBoolean); i++) {
            Thread.sleep(50);
        }
    }

    static void delete(String name) throws Exception {
        Files.deleteIfExists(AboutDialogBase.dataFile(name));
    }

    static Path data(String name) {
        return AboutDialogBase.dataFile(name);
    }
}
