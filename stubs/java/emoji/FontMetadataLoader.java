// Stand-in for EmojiCompat's font-request metadata loader (private in emoji2): initialises EmojiCompat
// with the real font-request config, on the executor it was given, and reports the outcome.
package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

import loading.LoadCallback;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(LoadCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        config.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                callback.onLoaded(EmojiCompat.get());
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
        EmojiCompat.init(config);
    }
}
