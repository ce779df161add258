// Stand-in for EmojiCompat's background default loader (private in emoji2): the context it loads for.
package emoji;

import android.content.Context;

public class FontLoaderHelper {
    public final Context context;

    public FontLoaderHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
