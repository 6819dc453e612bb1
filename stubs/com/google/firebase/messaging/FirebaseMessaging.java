// Stand-in for the cloud messaging entry point (no network): a locally generated token and locally recorded topics.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import l4.h_2;

public final class FirebaseMessaging {

    /** Topic names accepted by subscribeToTopic. */
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9_.~%-]{1,900}");

    private static FirebaseMessaging instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> topics = new LinkedHashSet<>();
    private String token;

    private FirebaseMessaging() {
    }

    /** The single instance of this process, created on first use. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * A task that succeeds, on the main thread, with this process's token: a random UUID string made
     * on the first call and returned by every later call.
     */
    public h_2 getToken() {
        final String value;
        synchronized (this) {
            if (token == null) {
                // A random UUID kept for the life of the process, unlike a real Firebase messaging
                // token, which the server issues and which can change.
                token = UUID.randomUUID().toString();
            }
            value = token;
        }
        final h_2 task = new h_2();
        mainHandler.post(() -> task.setResult(value));
        return task;
    }

    /**
     * A task that completes on the main thread. A null topic, or one not matching
     * [a-zA-Z0-9-_.~%]{1,900}, fails it with an IllegalArgumentException; any other topic is added to
     * the subscribed topics and the task succeeds with a null result.
     */
    public h_2 subscribeToTopic(final String topic) {
        final h_2 task = new h_2();
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            final IllegalArgumentException error = new IllegalArgumentException(
                    "Invalid topic name: " + topic + " does not match [a-zA-Z0-9-_.~%]{1,900}");
            mainHandler.post(() -> task.setException(error));
            return task;
        }
        // Recorded only locally, while the real call subscribes the token to the topic on the
        // server.
        mainHandler.post(() -> {
            synchronized (FirebaseMessaging.this) {
                topics.add(topic);
            }
            task.setResult(null);
        });
        return task;
    }
}
