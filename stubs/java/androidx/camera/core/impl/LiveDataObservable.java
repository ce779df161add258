// Stand-in for CameraX's LiveDataObservable (CameraX is not served): hands out its current value.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class LiveDataObservable {
    public volatile Object value;

    public static Object a(LiveDataObservable observable, Completer completer) {
        completer.set(observable.value);
        return observable + " [fetch@" + System.nanoTime() + "]";
    }
}
