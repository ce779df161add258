// Stand-in for Firebase Messaging's RequestDeduplicator (not served): the pending requests by key.
package f4;

import androidx.collection.ArrayMap;

public final class h_2 {
    public final ArrayMap b = new ArrayMap();
}
