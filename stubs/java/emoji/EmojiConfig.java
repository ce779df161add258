// Stand-in for EmojiCompat's Config internals (its package-private metadata loader).
package emoji;

public class EmojiConfig {
    public final Object metadataLoader;

    public EmojiConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
