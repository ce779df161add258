// Stand-in for CameraX's SafeCloseImageReaderProxy (CameraX is not served): a reader wrapper that
// reports its own images to listeners.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class SafeCloseImageReaderProxy implements ImageReaderProxy {
    public final ImageReaderProxy delegate;

    public SafeCloseImageReaderProxy(ImageReaderProxy delegate) {
        this.delegate = delegate;
    }

    @Override
    public ImageProxy acquireLatestImage() {
        return delegate.acquireLatestImage();
    }

    /** Tells listener that wrapper has an image, for one from the wrapped reader. */
    public static void a(SafeCloseImageReaderProxy wrapper, OnImageAvailableListener listener, ImageReaderProxy reader) {
        listener.onImageAvailable(wrapper);
    }
}
