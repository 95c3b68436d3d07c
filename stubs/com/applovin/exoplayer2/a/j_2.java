// Stand-in for Google datatransport internals (obfuscated), kept under an AppLovin name: the store function that deletes events older than a cutoff (not served as a jar).
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

public final class j_2 implements z0.h_2 {
    private final long cutoff;

    public j_2(z0.j_2 store, long cutoff, int kind) {
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object value) {
        return ((SQLiteDatabase) value).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
