// Stand-in for CameraX's CameraRepository (CameraX is not served): its cameras and its release.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.HashMap;
import java.util.Map;

public final class CameraRepository {
    public final Map<String, Object> cameras = new HashMap<>();
    public Completer deinitCompleter;

    /** Releases every camera, then completes. */
    public static Object b(CameraRepository repository, Completer completer) {
        synchronized (repository.cameras) {
            repository.deinitCompleter = completer;
            repository.cameras.clear();
        }
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
