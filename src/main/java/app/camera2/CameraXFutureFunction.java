/*
 * Wraps one CameraX instance so it can serve both as a future-chaining function and as a completer
 * resolver. Each interface method passes the held instance to a static helper and returns that
 * helper's result.
 */
package app.camera2;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class CameraXFutureFunction implements Resolver, AsyncFunction {
   public final CameraX camera;

   public CameraXFutureFunction(CameraX cameraX) {
      this.camera = cameraX;
   }

   /**
    * The input is cast to Void, so only null is accepted here; any other object fails with
    * ClassCastException.
    */
   public ListenableFuture apply(Object input) {
      return ProcessCameraProvider.b(this.camera, (Void)input);
   }

   public Object attachCompleter(Completer completer) {
      return CameraX.d(this.camera, completer);
   }
}
