// Stand-in for EmojiCompat's background loader callback (private in emoji2): passes the outcome on
// and then shuts the loading executor down.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoadCallback;

public class ExecutorLoadCallback implements LoadCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
