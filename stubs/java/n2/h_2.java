// Stand-in for Firebase data transport's SQLiteEventStore (not served): events by context, their
// deletion and the counts of dropped events, in SQLite.
package n2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import persistence.SQLiteEventStore;

/**
 * Reads stored events by context, builds SQL id lists and adds up dropped-event counts in the
 * events database.
 */
public final class h_2 extends SQLiteEventStore {
    public final a_2 d;

    public h_2(SQLiteDatabase database, a_2 config) {
        super(database);
        this.d = config;
    }

    public SQLiteDatabase a() {
        return getDatabase();
    }

    /** Up to limit events of context, oldest first. */
    public ArrayList g(SQLiteDatabase database, g2.i_2 context, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "payload"},
                "backend_name = ? and priority = ?", new String[]{context.a, String.valueOf(context.c.ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Each loaded event gets an empty metadata map here, unlike Firebase's
                // SQLiteEventStore, which also reads the event_metadata rows of the loaded events.
                g2.h_2 event = new g2.h_2(cursor.getString(1), cursor.getBlob(2), new HashMap<>());
                events.add(new b_2(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** "(id1,id2,...)" for an SQL IN clause. */
    public static String l(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            Object id = iterator.next();
            sb.append(id instanceof b_2 ? ((b_2) id).a : id);
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Adds count to the dropped events of logSource for reason. */
    public void h(long count, j2.c_2 reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.a});
        Cursor cursor = database.rawQuery("SELECT changes()", null);
        try {
            if (cursor.moveToFirst() && cursor.getLong(0) > 0) {
                return;
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.a);
        values.put("events_dropped_count", count);
        database.insert("log_event_dropped", null, values);
    }
}
