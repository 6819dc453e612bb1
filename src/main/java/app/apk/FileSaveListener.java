/*
 * Ends a file save; AppListAdapter passes the flag to its result snackbar.
 */
package app.apk;

public interface FileSaveListener {
    void saveFinished(boolean save);
}
