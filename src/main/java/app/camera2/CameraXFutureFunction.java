package app.camera2;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.lifecycle.ProcessCameraProvider;

import concurrent.PendingFuture;

import futures.CompleterResolver;
import futures.FutureCompleter;

/**
 * Lets one CameraX act as both future adapters; each method just forwards with that instance.
 */
public final class CameraXFutureFunction implements CompleterResolver, AsyncFunction {
   public final CameraX camera;

   public CameraXFutureFunction(CameraX cameraX) {
      this.camera = cameraX;
   }

   public PendingFuture apply(Object input) {
      // The input must be null or a Void, otherwise the cast throws.
      return ProcessCameraProvider.b(this.camera, (Void)input);
   }

   public Object attachCompleter(FutureCompleter completer) {
      return CameraX.d(this.camera, completer);
   }
}
