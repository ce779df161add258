// Stand-in for CameraX's ImageCaptureConfig (CameraX is not served): a use case's options.
package androidx.camera.core.impl;

public final class ImageCaptureConfig extends Config {
}
