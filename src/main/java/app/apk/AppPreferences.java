/*
 * Opens the private preferences file by name. Android returns the same object for a name within
 * one process, so every instance and AppSettings share values.
 */
package app.apk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. Settings writes "switch" (show the ".apk" extension) and "mode"
 * (dark theme) here.
 */
public final class AppPreferences {
    public static final String FILE_NAME = "apkextractor";
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public final void setShowExtension(boolean show) {
        // apply updates memory at once and writes to disk later.
        preferences.edit().putBoolean("switch", show).apply();
    }
}
