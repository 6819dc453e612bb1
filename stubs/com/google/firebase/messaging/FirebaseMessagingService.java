// Stand-in for the cloud messaging service base (no network): hands each start intent's extras to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import core.PushMessage;

public abstract class FirebaseMessagingService extends Service {

    /** The intent action the manifest's intent filter declares for this service. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /**
     * Runs on the main thread. A non-null intent's extras (an empty Bundle when it has none) are
     * wrapped in a PushMessage and passed to onMessageReceived; then this start id is stopped, even
     * when onMessageReceived throws.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calls onMessageReceived on the main thread for every intent, while the real service
        // dispatches by intent action on a background thread.
        try {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /** Called once for each delivered message. Does nothing here. */
    public void onMessageReceived(PushMessage message) {
    }

    /** Called when a new registration token is delivered. Does nothing here; nothing in this stand-in calls it. */
    public void onNewToken(String token) {
    }

    /** The service does not support binding. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
