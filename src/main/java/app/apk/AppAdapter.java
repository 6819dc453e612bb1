/*
 * Lets callers swap the rows an adapter shows for a new list.
 */
package app.apk;

import java.util.List;

/**
 * An adapter whose rows can be replaced, as the search filter and the sort action do.
 */
public interface AppAdapter {
    void updateList(List list);
}
