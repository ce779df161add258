// Stand-in for CameraX's ImageProxy (CameraX is not served): one image, closed when done.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
