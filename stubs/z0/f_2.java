// Stand-in for Google datatransport internals (obfuscated): the store function that clears the stored events (not served as a jar).
package z0;

import android.database.sqlite.SQLiteDatabase;

public final class f_2 implements h_2 {
    private final j_2 store;

    public f_2(j_2 store, int kind) {
        this.store = store;
    }

    @Override
    public Object apply(Object value) {
        ((SQLiteDatabase) value).delete("events", null, null);
        return null;
    }
}
