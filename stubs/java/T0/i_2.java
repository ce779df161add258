// Stand-in for Navigation's NavController internals: adding an entry, after the entries restored
// before it, to the back stack.
package T0;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();

    public void a(NavDestination destination, Bundle args, NavBackStackEntry entry, List restored) {
        for (Object item : restored) {
            if (item != entry) {
                backStack.add((NavBackStackEntry) item);
            }
        }
        backStack.add(entry);
    }
}
