// Stand-in for CameraX's CameraX (CameraX is not served): initialisation and shut-down that
// complete their futures.
package androidx.camera.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.Executor;

public final class CameraX {
    public Context context;
    public boolean initialized;
    public final ResolvableFuture<Void> initFuture = ResolvableFuture.create();

    /** Starts initialisation with context. */
    public static Object c(CameraX cameraX, Context context, Completer completer) {
        cameraX.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        e(cameraX, Runnable::run, 0L, completer);
        return "CameraX initInternal";
    }

    /** Shuts down: no longer initialised. */
    public static Object d(CameraX cameraX, Completer completer) {
        cameraX.initialized = false;
        completer.set(null);
        return "CameraX shutdownInternal";
    }

    /** Completes initialisation on executor after delayMillis. */
    public static void e(CameraX cameraX, Executor executor, long delayMillis, Completer completer) {
        Runnable finish = () -> executor.execute(() -> {
            cameraX.initialized = true;
            cameraX.initFuture.set(null);
            completer.set(null);
        });
        if (delayMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(finish, delayMillis);
        } else {
            finish.run();
        }
    }
}
