// Stand-in for EmojiCompat's MetadataRepoLoaderCallback as the decompiled loader uses it: told of the
// loaded metadata or of the failure.
package loading;

public interface LoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
