// Stand-in for the installations registrar (no network): provides a locally generated installation id.
package com.google.firebase.installations;

import androidx.appcompat.widget.d3_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FirebaseInstallationsRegistrar implements ComponentRegistrar {

    /** An installation identified by a random UUID string. */
    public static final class Installation {
        public final String id;

        Installation(String id) {
            this.id = id;
        }
    }

    private static Installation shared;

    /** The process's one Installation, created on the first call; the container is not read. */
    public static synchronized Object a(d3_2 container) {
        if (shared == null) {
            // A new random id in each process, unlike a Firebase installation id, which persists
            // across app restarts.
            shared = new Installation(UUID.randomUUID().toString());
        }
        return shared;
    }

    @Override
    public List<Class<?>> getComponents() {
        List<Class<?>> provided = new ArrayList<>();
        provided.add(Installation.class);
        return provided;
    }
}
