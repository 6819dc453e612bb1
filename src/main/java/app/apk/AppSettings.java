/*
 * Reads go to the same SharedPreferences object AppPreferences opens, so its writes show here.
 */
package app.apk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Read access to the same preferences file as {@link AppPreferences}.
 */
public final class AppSettings {
    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        this.prefs = new AppPreferences(context).preferences;
    }
}
