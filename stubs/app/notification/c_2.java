// Stand-in for the notification parameters carried in a cloud message's extras Bundle.
package app.notification;

import android.os.Bundle;

public final class c_2 {

    private static final String SHORT_PREFIX = "gcm.n.";
    private static final String LONG_PREFIX = "gcm.notification.";

    /** The body, from "gcm.n.body", else "gcm.notification.body"; null when neither is a String. */
    public final String body;

    public c_2(Bundle bundle) {
        if (bundle == null) {
            throw new NullPointerException("bundle");
        }
        this.body = read(bundle, "body");
    }

    /**
     * True when the bundle carries a notification: its flag "gcm.n.e" (or "gcm.notification.e") is
     * "1", or it holds any other key starting with "gcm.n." or "gcm.notification.". A flag other than
     * "1" on its own does not count.
     */
    public static boolean hasFlag(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        if ("1".equals(read(bundle, "e"))) {
            return true;
        }
        for (String key : bundle.keySet()) {
            if (key.equals(SHORT_PREFIX + "e") || key.equals(LONG_PREFIX + "e")) {
                continue;
            }
            if (key.startsWith(SHORT_PREFIX) || key.startsWith(LONG_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    /** The String under the short key, else under the long key; null when neither holds a String. */
    @SuppressWarnings("deprecation")
    private static String read(Bundle bundle, String name) {
        Object value = bundle.get(SHORT_PREFIX + name);
        if (!(value instanceof String)) {
            value = bundle.get(LONG_PREFIX + name);
        }
        return value instanceof String ? (String) value : null;
    }
}
