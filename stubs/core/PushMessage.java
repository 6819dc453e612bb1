// Stand-in for a received cloud message: the raw extras Bundle plus the notification built from it.
package core;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import collection.DataMap;

public final class PushMessage {

    /** The extras the message arrived with. */
    public final Bundle bundle;

    /** Null until a caller builds it from the bundle. */
    public MessageNotification notification;

    public PushMessage(Bundle bundle) {
        if (bundle == null) {
            throw new NullPointerException("bundle");
        }
        this.bundle = bundle;
    }

    /**
     * The data payload, read from the bundle on every call: each key with a String value, except the
     * transport's own keys ("from", "message_type", "collapse_key", and any starting with "google." or
     * "gcm."). Values of other types are left out.
     */
    @SuppressWarnings("deprecation")
    public DataMap getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            if (isTransportKey(key)) {
                continue;
            }
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return new DataMap(data);
    }

    private static boolean isTransportKey(String key) {
        return key.equals("from") || key.equals("message_type") || key.equals("collapse_key")
                || key.startsWith("google.") || key.startsWith("gcm.");
    }
}
