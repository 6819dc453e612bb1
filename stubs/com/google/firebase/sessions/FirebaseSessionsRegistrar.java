// Stand-in for the sessions registrar (no network): provides a session with a local id and start time.
package com.google.firebase.sessions;

import androidx.appcompat.widget.d3_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FirebaseSessionsRegistrar implements ComponentRegistrar {

    /** A session: a random UUID string and the wall-clock time it was made, in milliseconds. */
    public static final class Session {
        public final String id;
        public final long startedAtMillis;

        Session(String id, long startedAtMillis) {
            this.id = id;
            this.startedAtMillis = startedAtMillis;
        }
    }

    /** A new Session starting now; the container is not read. */
    public static Object a(d3_2 container) {
        // A new session on every call, unlike Firebase sessions, which last until a background
        // timeout passes.
        return new Session(UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    @Override
    public List<Class<?>> getComponents() {
        List<Class<?>> provided = new ArrayList<>();
        provided.add(Session.class);
        return provided;
    }
}
