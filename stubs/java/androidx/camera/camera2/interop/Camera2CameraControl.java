// Stand-in for CameraX's Camera2CameraControl (CameraX is not served): capture-request updates that
// complete their futures once applied.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.ArrayList;
import java.util.List;

public final class Camera2CameraControl {
    /** Completers of updates not applied yet. */
    public final List<Completer> pending = new ArrayList<>();

    private static Object attach(Camera2CameraControl control, Completer completer, String tag) {
        synchronized (control.pending) {
            // Every waiting completer stays in the list, unlike the library, which keeps only the
            // latest and fails the one it replaces with OperationCanceledException.
            control.pending.add(completer);
        }
        return tag;
    }

    private static void apply(Camera2CameraControl control, Completer completer) {
        synchronized (control.pending) {
            control.pending.remove(completer);
        }
        completer.set(null);
    }

    public static Object c(Camera2CameraControl control, Completer completer) {
        return attach(control, completer, "addCaptureRequestOptions");
    }

    public static Object f(Camera2CameraControl control, Completer completer) {
        return attach(control, completer, "setCaptureRequestOptions");
    }

    public static Object h(Camera2CameraControl control, Completer completer) {
        return attach(control, completer, "clearCaptureRequestOptions");
    }

    public static void d(Camera2CameraControl control, Completer completer) {
        apply(control, completer);
    }

    public static void g(Camera2CameraControl control, Completer completer) {
        apply(control, completer);
    }

    public static void b(Camera2CameraControl control, Completer completer) {
        apply(control, completer);
    }
}
