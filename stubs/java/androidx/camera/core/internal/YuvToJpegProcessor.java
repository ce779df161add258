// Stand-in for CameraX's YuvToJpegProcessor (CameraX is not served): keeps the completer told when
// it has closed.
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class YuvToJpegProcessor {
    public boolean closed;
    public Completer closeCompleter;

    public static Object a(YuvToJpegProcessor processor, Completer completer) {
        synchronized (processor) {
            processor.closeCompleter = completer;
            if (processor.closed) {
                completer.set(null);
            }
        }
        return "YuvToJpegProcessor-close";
    }
}
