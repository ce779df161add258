// Stand-in for CameraX's ImageAnalysisConfig (CameraX is not served): a use case's options.
package androidx.camera.core.impl;

public final class ImageAnalysisConfig extends Config {
}
