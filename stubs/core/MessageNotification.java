// Stand-in for the notification part of a received cloud message.
package core;

import app.notification.c_2;

public final class MessageNotification {

    /** The notification body; null when the message carried none. */
    public final String body;

    public MessageNotification(c_2 params) {
        if (params == null) {
            throw new NullPointerException("params");
        }
        this.body = params.body;
    }
}
