/*
 * Binds a use case, session id, config and resolution into a session error listener. When an error
 * arrives, it forwards all of them, plus the failing session config and the error, to a static
 * handler on the matching use case class.
 */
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

public final class ErrorListenerAdapter implements androidx.camera.core.impl.SessionConfig.ErrorListener {
   public final UseCase useCase;
   public final String sessionId;
   public final Object config;
   public final Size resolution;
   /**
    * Selects the handler: 0 for ImageAnalysis, 1 for ImageCapture, and any other value for
    * Preview. The useCase and config fields must have the types that handler expects, otherwise
    * onError throws ClassCastException.
    */
   public final int kind;

   public ErrorListenerAdapter(UseCase useCase, String sessionId, Object config, Size resolution, int kind) {
      this.kind = kind;
      this.useCase = useCase;
      this.sessionId = sessionId;
      this.config = config;
      this.resolution = resolution;
   }

   public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
      switch (this.kind) {
         case 0:
            ImageAnalysis.c((ImageAnalysis)this.useCase, this.sessionId, (ImageAnalysisConfig)this.config, this.resolution, sessionConfig, error);
            break;
         case 1:
            ImageCapture.m((ImageCapture)this.useCase, this.sessionId, (ImageCaptureConfig)this.config, this.resolution, sessionConfig, error);
            break;
         default:
            Preview.a((Preview)this.useCase, this.sessionId, (PreviewConfig)this.config, this.resolution, sessionConfig, error);
      }

   }
}
