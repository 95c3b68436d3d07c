// Stand-in for Google datatransport internals (obfuscated), kept under an AppLovin name: the store function that lists the transport contexts (not served as a jar).
package com.applovin.exoplayer2.m;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class p_2 implements z0.h_2 {
    public p_2(int kind) {
    }

    @Override
    public Object apply(Object value) {
        List<t0.p_2> contexts = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) value).rawQuery("SELECT backend_name FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) contexts.add(new t0.p_2(cursor.getString(0)));
        }
        return contexts;
    }
}
