// Stand-in for EmojiCompat's MetadataRepoLoader as the decompiled loader uses it.
package emoji;

import loading.LoadCallback;

public interface MetadataLoader {
    void load(LoadCallback callback);
}
