// Stand-in for CameraX's PreviewConfig (CameraX is not served): a use case's options.
package androidx.camera.core.impl;

public final class PreviewConfig extends Config {
}
