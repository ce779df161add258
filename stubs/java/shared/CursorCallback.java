// Stand-in for a merged Firebase data transport internal (not served): reads the dropped-event rows
// of a cursor into a metrics report.
package shared;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import metrics.MetricsReport;

public final class CursorCallback {
    public final Object store;
    public final Map map;
    public final MetricsBuilder builder;
    public final int kind;

    public CursorCallback(Object store, Map map, MetricsBuilder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    /** Groups (reason, count) by log source, then builds the report. */
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List entries = (List) map.get(logSource);
            if (entries == null) {
                entries = new ArrayList();
                map.put(logSource, entries);
            }
            entries.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        for (Object entry : map.entrySet()) {
            builder.entries.add(entry);
        }
        return new MetricsReport(builder);
    }
}
