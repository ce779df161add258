// Stand-in for CameraX's VideoCapture (CameraX is not served): publishes the completer of a
// recording.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.concurrent.atomic.AtomicReference;

public final class VideoCapture {
    private VideoCapture() {
    }

    public static Object b(AtomicReference reference, Completer completer) {
        reference.set(completer);
        return "startRecording";
    }
}
