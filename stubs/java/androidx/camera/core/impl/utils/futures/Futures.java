// Stand-in for CameraX's Futures (CameraX is not served): hands a future's outcome to a completer.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class Futures {
    private Futures() {
    }

    /** Completes completer with future's value, failure or cancellation. */
    public static Object a(ListenableFuture future, Completer completer) {
        future.addListener(() -> propagate(future, completer), Runnable::run);
        return "propagate[" + future + "]";
    }

    static void propagate(ListenableFuture future, Completer completer) {
        if (future.isCancelled()) {
            completer.setCancelled();
            return;
        }
        try {
            completer.set(future.get());
        } catch (ExecutionException e) {
            completer.setException(e.getCause());
        } catch (InterruptedException e) {
            completer.setException(e);
        }
    }
}
