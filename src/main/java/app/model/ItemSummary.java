/*
 * Immutable holder for one app's descriptive data: name, path, package and version strings, an
 * icon, an installer, a checksum and an int size, all set once in the constructor.
 */
package app.model;

import u5.w_2;
import u5.x_2;

public final class ItemSummary {

    public final String  name;
    public final String  path;
    public final String  packageName;
    public final String  versionName;
    public final x_2 icon;
    public final String label;
    public final String installer;
    public final String checksum;
    public final int    size;

    /**
     * Arguments fill the fields in order; the sixth argument, versionName1, becomes label and is
     * kept separate from versionName.
     */
    public ItemSummary(String name, String path, String packageName, String versionName, w_2 icon, String versionName1, String installer, String checksum, int size) {

        this.name = name;
        this.path = path;
        this.packageName = packageName;
        this.versionName = versionName;
        this.icon = icon;
        this.label = versionName1;
        this.installer = installer;
        this.checksum = checksum;
        this.size = size;
    }
}
