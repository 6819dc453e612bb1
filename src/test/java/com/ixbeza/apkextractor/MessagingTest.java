/*
 * Tests under Robolectric of the messaging service's logging, the token and subscribe task
 * callbacks, and the MultiTask kinds that read an SQLite event store or return components. Each
 * test gets its own in-memory database and reads results back from ShadowLog by tag. receive sends
 * a MESSAGING_EVENT intent to MyFirebaseMessagingService and returns what it logged. read runs a
 * query and hands the cursor, with a MultiTask of the given kind, to o2.k_2.h.
 */
package com.ixbeza.apkextractor;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.*;
import androidx.appcompat.widget.d3_2;
import app.ui.MultiTask;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database. As an instance field it is new for
     * each test method, and close() releases it after the test.
     */
    final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    List<String> receive(String... extras) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Extras come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the missing value.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // The service is created and handed the intent with start id 1, and only lines under the
        // service's own tag are returned.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return logs("MyFirebaseMsgService");
    }

    @Test
    public void messageLogsSenderPayloadAndNotificationBody() {
        // With gcm.n.e at 1 the gcm.n.body value is logged, and k=v is the only payload entry.
        assertEquals(List.of("From: /topics/all", "Message data payload: {k=v}", "Message Notification Body: Hi"),
                receive("from", "/topics/all", "k", "v", "gcm.n.e", "1", "gcm.n.body", "Hi"));
    }

    @Test
    public void messageWithoutPayloadOrNotificationLogsOnlySender() {
        // Flag "0" is no notification; "gcm." and "google." keys are no payload keys.
        assertEquals(List.of("From: s"), receive("from", "s", "gcm.n.e", "0", "google.message_id", "m1"));
    }

    @Test
    public void nullTokenThrowsBeforeLogging() {
        var service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // setupService creates the service. The NullPointerException is expected before any line
        // is logged, so the tag stays empty.
        assertThrows(NullPointerException.class, () -> service.onNewToken(null));
        assertEquals(List.of(), logs("MyFirebaseMsgService"));
    }

    @Test
    public void appStartLogsSubscribeSuccessAndNoTokenFailure() throws Exception {
        Launcher.install(List.of("com.example.notes|Notes|user|src/test/resources/apks/notes.apk|1.2|"));
        // Starting the main screen is expected to log Subscribe success under AppLog and no token
        // failure.
        Launcher.start();
        assertTrue(logs("AppLog").contains("Subscribe success"));
        assertFalse(logs("AppLog").contains("Fetching FCM registration token failed"));
    }

    @Test
    public void failedTaskLogsTokenWarningAndSubscribeFailed() {
        l4.h_2 task = new l4.h_2();
        var error = new Exception("offline");
        task.setException(error);
        // One task that ended with an exception is passed to kinds 0 and 1 in turn. The first
        // AppLog entry is expected to be a warning carrying that same exception object, with both
        // messages in call order.
        new MultiTask(0).b(task);
        new MultiTask(1).b(task);
        ShadowLog.LogItem w = ShadowLog.getLogsForTag("AppLog").get(0);
        assertEquals(Log.WARN, w.type);
        assertSame(error, w.throwable);
        assertEquals(List.of("Fetching FCM registration token failed", "Subscribe failed"), logs("AppLog"));
    }

    Object read(int kind, String sql, String... args) {
        return o2.k_2.h(db.rawQuery(sql, args), new MultiTask(kind));
    }

    @Test
    public void eventStoreReadsContextsBlobsAndRows() {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload BLOB)");
        String ctx = "INSERT INTO transport_contexts VALUES (?, ?, ?, ?)", ev = "INSERT INTO events VALUES (?, ?, ?)";
        db.execSQL(ctx, new Object[] {1, "cct", 2, "Bwg="});
        db.execSQL(ctx, new Object[] {2, "log", 0, null});
        db.execSQL(ctx, new Object[] {3, "idle", 1, null});
        // Context 1 has events 1 and 3, context 2 has event 2 and context 3 has none, so two
        // contexts are expected.
        db.execSQL(ev, new Object[] {1, 1, new byte[] {1, 2}});
        db.execSQL(ev, new Object[] {2, 2, new byte[] {3}});
        db.execSQL(ev, new Object[] {3, 1, new byte[] {4, 5, 6}});
        // Kind 2: contexts with events, once each; "Bwg=" is Base64 of {7, 8}.
        var contexts = (List<?>) new MultiTask(2).a(db);
        assertEquals(2, contexts.size());
        // Priority 2 is expected as HIGHEST and 0 as DEFAULT. The extras text is expected as
        // bytes, or null where the column is null.
        assertEquals(Set.of(new i2.i_2("cct", r2.a_2.HIGHEST, new byte[] {7, 8}),
                new i2.i_2("log", r2.a_2.DEFAULT, null)), new HashSet<>(contexts));
        // Kind 9 joins the blobs in row order; kind 7 tells any rows without moving the cursor.
        assertArrayEquals(new byte[] {1, 2, 4, 5, 6},
                (byte[]) read(9, "SELECT payload FROM events WHERE context_id = ? ORDER BY _id", "1"));
        var cursor = db.rawQuery("SELECT _id FROM events", null);
        assertEquals(true, new MultiTask(7).a(cursor));
        assertEquals(-1, cursor.getPosition());
        cursor.close();
        // No event has context 99, so the empty result gives false.
        assertEquals(false, read(7, "SELECT _id FROM events WHERE context_id = ?", "99"));
    }

    @Test
    public void kinds4And10ReadFirstLongButDifferOnEmptyResult() {
        // The query returns one row holding 5 when the argument is row and no row otherwise, so
        // one statement covers both cases.
        String sql = "SELECT 5 WHERE ? = 'row'";
        assertEquals(0L, read(4, sql, "none"));
        assertNull(read(10, sql, "none"));
        assertEquals(5L, read(4, sql, "row"));
        assertEquals(5L, read(10, sql, "row"));
    }

    @Test
    public void kinds3And5ThrowStoreExceptionKeepingCause() {
        var cause = new Exception("timeout");
        for (int kind : new int[] {3, 5}) {
            // Both kinds are expected to throw p2.a_2 whose cause is the very exception passed in.
            assertSame(cause, assertThrows(p2.a_2.class, () -> new MultiTask(kind).a(cause)).getCause());
        }
    }

    @Test
    public void registrarComponentsAndOneSharedRegistry() {
        List<Class<?>> components = List.of(String.class);
        // Kind 0's c is expected to return the supplier's list itself, not a copy.
        assertSame(components, new MultiTask(0).c(() -> components));
        // s6.c_2.u is static and keeps its value between tests in one JVM, so it is nulled before
        // the two calls whose shared registry is asserted.
        s6.c_2.u = null;
        var container = new d3_2();
        s6.a_2 subscriber = new s6.a_2() {};
        container.add(s6.a_2.class, subscriber);
        // One subscriber is registered under s6.a_2. Two f calls on the same container are
        // expected to share one registry object and expose that subscriber.
        s6.b_2 first = (s6.b_2) new MultiTask(7).f(container);
        assertNotNull(first.registry);
        assertSame(first.registry, ((s6.b_2) new MultiTask(7).f(container)).registry);
        assertEquals(Set.of(subscriber), first.subscribers);
    }
}
