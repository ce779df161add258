package app.camera2;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

/**
 * Forwards session errors to the owning use case: kind 0 is image analysis, 1 is image capture,
 * and any other value is preview. The config and use case must match that kind's types, or the
 * casts throw.
 */
public final class ErrorListenerAdapter implements androidx.camera.core.impl.SessionConfig.ErrorListener {
   public final UseCase useCase;
   public final String sessionId;
   public final Object config;
   public final Size resolution;
   public final int kind;

   public ErrorListenerAdapter(UseCase useCase, String sessionId, Object config, Size resolution, int kind) {
      this.kind = kind;
      this.useCase = useCase;
      this.sessionId = sessionId;
      this.config = config;
      this.resolution = resolution;
   }

   public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
      Size size;
      ImageAnalysisConfig analysisConfig;
      UseCase useCase;
      String sessionId;
      switch (this.kind) {
         case 0:
            useCase = this.useCase;
            sessionId = this.sessionId;
            analysisConfig = (ImageAnalysisConfig)this.config;
            size = this.resolution;
            ImageAnalysis.c((ImageAnalysis)useCase, sessionId, analysisConfig, size, sessionConfig, error);
            break;
         case 1:
            useCase = this.useCase;
            sessionId = this.sessionId;
            ImageCaptureConfig captureConfig = (ImageCaptureConfig)this.config;
            size = this.resolution;
            ImageCapture.m((ImageCapture)useCase, sessionId, captureConfig, size, sessionConfig, error);
            break;
         default:
            useCase = this.useCase;
            sessionId = this.sessionId;
            PreviewConfig previewConfig = (PreviewConfig)this.config;
            Size previewSize = this.resolution;
            Preview.a((Preview)useCase, sessionId, previewConfig, previewSize, sessionConfig, error);
      }

   }
}
