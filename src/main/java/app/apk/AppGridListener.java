package app.apk;

/**
 * Marks the fragment that hosts a grid list.
 */
public interface AppGridListener {
}
