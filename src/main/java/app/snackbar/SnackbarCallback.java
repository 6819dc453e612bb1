/*
 * Only this object's identity matters to SnackbarBase's checks; they never read id.
 */
package app.snackbar;

/**
 * What SnackbarManager keeps of a bar: its record holds this weakly, and id is the bar itself.
 */
public final class SnackbarCallback {
    public final Object id;

    public SnackbarCallback(Object id) {
        this.id = id;
    }
}
