// Stand-in for the cloud messaging registrar: provides the messaging entry point.
package com.google.firebase.messaging;

import androidx.appcompat.widget.d3_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessagingRegistrar implements ComponentRegistrar {

    /** FirebaseMessaging.getInstance(); the container is not read. */
    public static Object a(d3_2 container) {
        return FirebaseMessaging.getInstance();
    }

    @Override
    public List<Class<?>> getComponents() {
        List<Class<?>> provided = new ArrayList<>();
        provided.add(FirebaseMessaging.class);
        return provided;
    }
}
