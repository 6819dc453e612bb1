package app.apk;

/**
 * Marks the activity that hosts the app lists.
 */
public interface AppListListener {
}
