// Stand-in for a material-internal accessibility command (not public): run on a view.
package viewcommands;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
