// Stand-in for CameraX's DeferrableSurfaces (CameraX is not served): waits on surface futures.
package androidx.camera.core.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

public final class DeferrableSurfaces {
    private DeferrableSurfaces() {
    }

    /** Passes future's outcome to completer, or fails it if future is not done within timeoutMillis. */
    public static void b(Executor executor, ListenableFuture future, Completer completer, long timeoutMillis) {
        Futures.a(future, completer);
        new Handler(Looper.getMainLooper()).postDelayed(() -> executor.execute(() -> {
            if (!future.isDone()) {
                completer.setException(new TimeoutException("Cannot complete surfaceList within " + timeoutMillis));
                future.cancel(true);
            }
        }), timeoutMillis);
    }

    /** Gives up on future. */
    public static void d(ListenableFuture future) {
        future.cancel(true);
    }
}
