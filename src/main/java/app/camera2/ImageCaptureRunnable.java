/*
 * Runs one held future through a static helper chosen by kind. A kind of 0 sends it to
 * ImageCapture's helper, and any other value sends it to DeferrableSurfaces' helper.
 */
package app.camera2;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.DeferrableSurfaces;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImageCaptureRunnable implements Runnable {
   public final int kind;

   public ImageCaptureRunnable(ListenableFuture future, int kind) {
      this.kind = kind;
      this.future = future;
   }

   public final ListenableFuture future;

   public final void run() {
      switch (this.kind) {
         case 0:
            ImageCapture.b(this.future);
            break;
         default:
            DeferrableSurfaces.d(this.future);
      }

   }
}
