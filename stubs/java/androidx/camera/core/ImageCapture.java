// Stand-in for CameraX's ImageCapture (CameraX is not served): takes the latest image of its reader.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public ImageReaderProxy reader;

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(Exception exception) {
        }
    }

    /** Completes completer with the reader's latest image. */
    public static void a(Completer completer, ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image != null && !completer.set(image)) {
            image.close();
        }
    }

    /** Drops a pending capture. */
    public static void b(ListenableFuture future) {
        future.cancel(true);
    }

    /** Takes a picture and reports it to callback on executor. */
    public static void d(ImageCapture capture, Executor executor, OnImageCapturedCallback callback) {
        // Takes whatever image the reader already holds; no capture request is sent.
        ImageProxy image = capture.reader != null ? capture.reader.acquireLatestImage() : null;
        executor.execute(() -> {
            if (image != null) {
                callback.onCaptureSuccess(image);
            } else {
                // The library reports this as an ImageCaptureException with ERROR_INVALID_CAMERA;
                // this stub uses IllegalStateException.
                callback.onError(new IllegalStateException("Not bound to a valid Camera [" + capture + "]"));
            }
        });
    }

    public static void m(ImageCapture capture, String cameraId, ImageCaptureConfig config, Size resolution, SessionConfig sessionConfig, SessionConfig.SessionError error) {
        capture.resetSession(cameraId, config, resolution, sessionConfig);
    }
}
