/*
 * Handles incoming push messages and token refreshes by logging them. A message that has no
 * notification gets one built from its bundle when c_2.hasFlag accepts that bundle.
 */
package com.ixbeza.apkextractor;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import collection.DataMap;

import core.MessageNotification;
import core.PushMessage;

import app.notification.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public final void onMessageReceived(PushMessage message) {

        Bundle bodyBundle = message.bundle;

        Log.d(TAG, "From: " + bodyBundle.getString("from"));

        if (((DataMap) message.getData()).size > 0) {
        	Log.d(TAG, "Message data payload: " + message.getData());
        }

        // Check if message contains a notification payload.
        if (message.notification == null && c_2.hasFlag(bodyBundle)) {
            // Filling in message.notification here lets the log step below report a body for
            // messages that arrived with only bundle fields.
            message.notification = new MessageNotification(new c_2(bodyBundle));
        }

        if (message.notification != null) {
            Log.d(TAG, "Message Notification Body: " +
                    message.notification.body);
        }
    }

    /**
     * Called when a refreshed registration token is delivered.
     */
    @Override
    public final void onNewToken(String token){

        Intrinsics.checkNotNullParameter(token, "token");
        // Only the fact that a token arrived is logged; the token value itself is neither written
        // out nor kept.
        Log.d(TAG, "Refreshed token received");

    }

}
