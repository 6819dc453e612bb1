/*
 * One callback object serves several library interfaces, and the int kind fixed at construction
 * picks each method's behaviour. The same kind means different things in different methods: kind 2
 * runs a query in a() but returns an executor in f(). The cases cover task logging, SQLite cursor
 * readers, timeout errors, payload encoders and component factories.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.d3_2;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

import o2.k_2;

import p5.l_2;

import q6.r_2;

import w5.r1_2;

// One class serving several callback interfaces; kind selects the behaviour.
public final class MultiTask implements l4.c_2, f2.f_2, o2.i_2,
        s6.f_2, o5.g_2, k6.a_2, f2.d_2, l4.a_2, o5.f_2 {
    /**
     * Any kind that a method's switch does not match takes that method's default branch.
     */
    public final int kind;
    public MultiTask(int kind) { this.kind = kind; }

    @Override
    public final void b(l4.h_2 task) {
        // Kind 0 logs only a failed registration-token fetch, together with the task's exception;
        // every other kind logs whether a subscribe task succeeded.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.i()) {
                    Log.w("AppLog", "Fetching FCM registration token failed", task.f());
                }

                return;
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                Log.i("AppLog", !task.i() ? "Subscribe failed" : "Subscribe success");
        }
    }

    @Override
    public final void d(Exception e) {
    }

    @Override
    public final Object j(l4.h_2 task) {
        switch (kind) {
            case 27: {
                return 403;
            }
            default: {
                return -1;
            }
        }
    }

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 2: {
                // Reads each transport context that has at least one event row, and distinct drops
                // the duplicates the join produces when a context has several events. The cursor
                // goes to k_2.h along with a kind-6 instance, which turns such rows into contexts.
                return (List) k_2.h(((SQLiteDatabase) obj).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiTask(6));
            }
            case 3: {
                Throwable cause = (Throwable) obj;
                // Rethrows the timeout cause wrapped in p2.a_2 instead of returning; kind 5 does
                // the same for lock acquisition.
                throw new p2.a_2("Timed out while trying to open db.", cause);
            }
            case 4: {
                // Only the first column of the first row is read; an empty cursor gives 0, while
                // kind 10 gives null for the same case.
                Cursor cursor = (Cursor) obj;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            }
            case 5: {
                Throwable cause = (Throwable) obj;
                throw new p2.a_2("Timed out while trying to acquire the lock.", cause);
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    // Column 1 is the backend name and column 2 the priority, passed through
                    // r2.a_2.b. Column 3 holds Base64 extras decoded with default flags; a null
                    // extras column stays null and does not become an empty array.
                    f.c_2 builder = i2.i_2.a();
                    builder.P(cursor.getString(1));
                    builder.Q(r2.a_2.b(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    builder.u = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.k());
                }
                return contexts;
            }
            case 7: {
                Cursor cursor = (Cursor) obj;
                // True when the query returned at least one row, and the cursor is not moved.
                return cursor.getCount() > 0;
            }
            case 8:
                return ((Cursor) obj).moveToNext();
            case 9: {
                Cursor cursor = (Cursor) obj;
                ArrayList blobs = new ArrayList();
                // Blobs and their total length are collected first so the result is sized once;
                // blobs of 3 and 5 bytes give an 8-byte array, with the second copied at offset 3.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            case 26: {
                r1_2 payload = (r1_2) obj;
                h3.e_2 encoder = x5.a_2.a;
                encoder.getClass();
                StringWriter writer = new StringWriter();
                // An IOException is ignored, so the method returns the UTF-8 bytes of whatever
                // text the encoder wrote before failing.
                try {
                    encoder.n(payload, writer);
                } catch (IOException ignored) {
                }
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            // Covers every kind not listed above and encodes the event as binary; as with kind 26,
            // an IOException yields the bytes written so far.
            default: {
                r6.e_2 event = (r6.e_2) obj;
                event.getClass();
                f.c_2 encoder = r_2.a;
                encoder.getClass();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    encoder.q(event, out);
                } catch (IOException ignored) {
                }

                return out.toByteArray();
            }
        }

    }

    @Override
    public final Object f(d3_2 container) {
        switch (kind) {


            // Kinds 0 to 2 return the executors held by three ExecutorsRegistrar fields. Kinds 4
            // to 6 and the default delegate to the transport, installations, messaging and
            // sessions registrars, passing the container.
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3: {
                return l_2.INSTANCE;
            }
            case 4:
                return TransportRegistrar.a(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseMessagingRegistrar.a(container);
            case 7: {
                Set subscribers = container.i(s6.a_2.class);
                // Lazily creates one shared s6.c_2 registry; the second read inside the lock stops
                // two racing callers from each creating and storing their own.
                s6.c_2 registry = s6.c_2.u;
                if (registry == null) {
                    synchronized (s6.c_2.class) {
                        registry = s6.c_2.u;
                        if (registry == null) {
                            registry = new s6.c_2(0);
                            s6.c_2.u = registry;
                        }
                    }
                }
                return new s6.b_2(subscribers, registry);
            }
            default:
                return FirebaseSessionsRegistrar.a(container);
        }

    }

    @Override
    public final void g(k6.c_2 message) {

    }

    @Override
    public final List c(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
