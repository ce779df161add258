// Stand-in for CameraX's ImageAnalysis (CameraX is not served): hands images to its analyzer.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.SessionConfig;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static void b(Analyzer analyzer, ImageProxy image) {
        analyzer.analyze(image);
    }

    public static void c(ImageAnalysis analysis, String cameraId, ImageAnalysisConfig config, Size resolution, SessionConfig sessionConfig, SessionConfig.SessionError error) {
        // Ignores cameraId; the library resets only while that camera is still bound.
        analysis.resetSession(cameraId, config, resolution, sessionConfig);
    }
}
