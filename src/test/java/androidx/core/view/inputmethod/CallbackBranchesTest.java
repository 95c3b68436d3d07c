/*
 * Robolectric tests that drive several callback classes through hand-built inputs and check their
 * results. They cover an HTTP upload against a local server and event-store grouping, cleaning and
 * counting on SQLite. They also cover progress and refresh-rate arithmetic, seek clamping, token
 * parsing, accessibility toggling and window-inset padding. Collaborators are created directly and
 * their public fields set by hand, without the app's own wiring.
 */
package androidx.core.view.inputmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Tasks;
import com.velvovik.internal.integration.IntegrationPageActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CallbackBranchesTest {
    @Test
    public void cctUploadReadsTheWaitFollowsNoRedirectAndMapsConnectFailures() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // Length 0 sends the body chunked; the gzip header checks that the client decompresses
            // the body before reading the wait value.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write("{\"nextRequestWaitMillis\":5000}".getBytes());
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            // Length -1 means no body; this route checks that a 302 is reported rather than
            // followed.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        a_2 upload = new a_2(new r0.d_2((value, writer) -> { writer.write("{}"); writer.flush(); }, 1000), 6);
        try {
            r0.c_2 ok = (r0.c_2) upload.apply(new r0.b_2(new URL(base + "/ok"), "events", "key"));
            assertEquals(200, ok.a);
            assertEquals(5000L, ok.c);
            r0.c_2 moved = (r0.c_2) upload.apply(new r0.b_2(new URL(base + "/moved"), "events", null));
            assertEquals(302, moved.a);
            // The Location header is expected back unchanged in field b, with status 302 in a, so
            // the upload did not follow the redirect.
            assertEquals("http://127.0.0.1/next", moved.b.toString());
        } finally {
            server.stop(0);
        }
        int closedPort;
        // Binding and then closing a socket leaves a port that nothing listens on, so connecting
        // is refused; the test expects status 500 for that.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, ((r0.c_2) upload.apply(new r0.b_2(new URL("http://127.0.0.1:" + closedPort + "/"), "events", null))).a);
    }

    @Test
    public void eventStoreJobsGroupCleanAndCount() {
        Map<Long, Set<z0.i_2>> groups = new HashMap<>();
        MatrixCursor rows = new MatrixCursor(new String[]{"id", "a", "b"});
        rows.addRow(new Object[]{1L, "a", "b"});
        rows.addRow(new Object[]{1L, "c", "d"});
        rows.addRow(new Object[]{2L, "e", "f"});
        // Three rows, two with id 1: grouping by the first column should give id 1 two entries and
        // id 2 one, and apply itself is expected to return null.
        assertNull(new a_2(groups, 0).apply(rows));
        rows.close();
        assertEquals(2, groups.get(1L).size());
        assertEquals(1, groups.get(2L).size());

        z0.j_2 store = new z0.j_2();
        // A fixed clock of 10 000 makes the expected results independent of the real time.
        store.d = (b1.b_2) () -> 10_000L;
        store.f.d = 1_000L;
        SQLiteDatabase db = store.d();
        db.execSQL("INSERT INTO events VALUES (5000), (9500)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('audio', 1, 3), ('audio', 2, 4)");
        db.execSQL("INSERT INTO transport_contexts VALUES ('cct')");
        // With the two event rows at 5000 and 9500, this job is expected to return 1.
        assertEquals(1, new a_2(store, 7).execute());
        w0.a_2 metrics = (w0.a_2) new a_2(store, 9).execute();
        // Both audio rows are expected under one key, as a list of two.
        assertEquals(2, ((List) metrics.a.get("audio")).size());
        y0.g_2 uploader = new y0.g_2();
        uploader.i = store;
        new a_2(uploader, 8).execute();
        // After the uploader's job runs, every row of the events table is expected to be gone.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "events"));
        List<String> scheduled = new ArrayList<>();
        y0.i_2 initializer = new y0.i_2();
        initializer.b = store;
        // The scheduler records the context name plus the attempt number, so context "cct" with
        // attempt 1 gives "cct1".
        initializer.c = (y0.c_2) (context, attempt, force) -> scheduled.add(context.a + attempt);
        new a_2(initializer, 0).execute();
        assertEquals("[cct1]", scheduled.toString());
        db.close();
    }

    @Test
    public void progressRefreshRateSeekClampTokenAndAccessibility() throws Exception {
        float[] percent = new float[1];
        c2.t_2 writer = new c2.t_2();
        writer.e = (c2.i_2) (length, cached, value) -> percent[0] = value;
        a_2 any = new a_2(writer, 0);
        any.b(1000, 250, 10);
        // 250 of 1000 is 25 percent.
        assertEquals(25f, percent[0], 0f);
        any.b(-1, 250, 10);
        // A length of -1 is expected to pass -1 through instead of a percentage.
        assertEquals(-1f, percent[0], 0f);

        y2.p_2 helper = new y2.p_2();
        Display display = ((DisplayManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        new a_2(helper, 0).onDefaultDisplayChanged(display);
        // Expects 80 percent of one frame in nanoseconds: at 60 Hz, 16 666 666 * 80 / 100 = 13 333
        // 332.
        assertEquals((long) (1e9 / display.getRefreshRate()) * 80 / 100, helper.l);
        new a_2(helper, 0).onDefaultDisplayChanged(null);
        // A null display is expected to set k to this constant rather than throw.
        assertEquals(-9223372036854775807L, helper.k);

        extractor.StreamMetadata seekMap = new extractor.StreamMetadata();
        seekMap.sampleRate = 44100;
        seekMap.totalSamples = 1000;
        // 0.5 s at 44 100 Hz is 22 050 samples, more than the 1000 available, so the result is
        // clamped to the last sample, 999.
        assertEquals(999L, new a_2(seekMap, 0).timeUsToTargetTime(500000));

        Bundle token = new Bundle();
        token.putString("registration_id", "abc");
        // The registration_id value is expected back as the token.
        assertEquals("abc", any.then(Tasks.forResult(token)));
        Bundle reset = new Bundle();
        reset.putString("error", "RST");
        try {
            // An error of RST is expected as an IOException with message INSTANCE_ID_RESET. fail()
            // throws an AssertionError, which the catch (Exception) below does not catch.
            any.then(Tasks.forResult(reset));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException && "INSTANCE_ID_RESET".equals(e.getMessage()));
        }

        com.google.android.material.textfield.k_2 field = new com.google.android.material.textfield.k_2();
        field.h = new TextView(RuntimeEnvironment.getApplication());
        // Input type 0 with touch exploration switched on is expected to hide view d from
        // accessibility services.
        field.h.setInputType(0);
        field.d = new View(RuntimeEnvironment.getApplication());
        new a_2(field, 0).onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, field.d.getImportantForAccessibility());
    }

    @Test
    @Config(qualifiers = "w800dp-h600dp")
    public void integrationPagePadsByInsetsAndLimitsItsWidth() {
        IntegrationPageActivity activity = Robolectric.buildActivity(IntegrationPageActivity.class).setup().get();
        View page = new View(activity);
        page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The 48 px bottom inset of the system bars is expected as bottom padding, and the insets
        // are expected to be consumed.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(0, 24, 0, 48)).build();
        assertSame(WindowInsetsCompat.CONSUMED,
                new a_2(activity, 0).onApplyWindowInsets(page, WindowInsetsCompat.toWindowInsetsCompat(insets)));
        assertEquals(48, page.getPaddingBottom());
        // 500 dp in pixels, rounded: 500 at density 1 and 1000 at density 2.
        assertEquals((int) (activity.getResources().getDisplayMetrics().density * 500 + 0.5f), page.getLayoutParams().width);
    }
}
