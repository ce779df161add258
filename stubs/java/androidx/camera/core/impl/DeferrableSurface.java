// Stand-in for CameraX's DeferrableSurface (CameraX is not served): keeps the completer told of its
// termination.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public class DeferrableSurface {
    public Completer terminationCompleter;

    public static Object a(DeferrableSurface surface, Completer completer) {
        surface.terminationCompleter = completer;
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
