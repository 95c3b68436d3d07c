// Stand-in for Google datatransport internals (obfuscated): the SQLite event store, in memory (not served as a jar).
package z0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class j_2 {
    /** The store's clock (a b1.b_2). */
    public Object d;
    /** The store's settings; d is the age in ms after which events are cleaned up. */
    public final c_2 f = new c_2();
    private SQLiteDatabase database;

    public static final class c_2 {
        public long d;
    }

    public SQLiteDatabase d() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            // This stub keeps a single column per table in an in-memory database; the real event
            // store keeps events on disk, with further columns such as payload and transport name.
            database.execSQL("CREATE TABLE events (timestamp_ms INTEGER)");
            database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
            database.execSQL("CREATE TABLE transport_contexts (backend_name TEXT)");
        }
        return database;
    }

    /** Applies the function to the database inside a transaction. */
    public Object f(h_2 function) {
        SQLiteDatabase db = d();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object k(Cursor cursor, h_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
