// Stand-in for fragment's DefaultSpecialEffectsController internals (not public): the container its
// effects run in.
package androidx.fragment.app;

import android.view.ViewGroup;

public class f_2 {
    public final ViewGroup a;

    public f_2(ViewGroup container) {
        this.a = container;
    }
}
