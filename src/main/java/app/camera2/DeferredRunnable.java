/*
 * Stores an executor, a completer and a delay at construction. When run, it passes them, together
 * with its target, to one of two static helpers chosen by the kind tag.
 */
package app.camera2;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.DeferrableSurfaces;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

/**
 * Runnable with two modes set by the constructor used: kind 0 holds a CameraX, kind 1 a
 * ListenableFuture.
 */
public final class DeferredRunnable implements Runnable {
   public final Object target;
   public final Executor executor;
   public final Completer completer;
   public final long delayMillis;
   /**
    * Set only by the constructors. A value of 0 routes run() to the CameraX helper, and 1 routes
    * it to the DeferrableSurfaces helper.
    */
   public final int kind;

   public DeferredRunnable(CameraX cameraX, Executor executor, long delayMillis, Completer completer) {
      this.kind = 0;
      this.target = cameraX;
      this.executor = executor;
      this.delayMillis = delayMillis;
      this.completer = completer;
   }

   /**
    * The parameter order differs from the CameraX constructor: the executor comes first and the
    * delay last. This matches the order the DeferrableSurfaces helper takes its arguments in
    * run().
    */
   public DeferredRunnable(Executor executor, ListenableFuture future, Completer completer, long delayMillis) {
      this.kind = 1;
      this.executor = executor;
      this.completer = completer;
      this.delayMillis = delayMillis;
      this.target = future;
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            CameraX.e((CameraX)this.target, this.executor, this.delayMillis, this.completer);
            break;
         default:
            DeferrableSurfaces.b(this.executor, (ListenableFuture)this.target, this.completer, this.delayMillis);
      }

   }
}
