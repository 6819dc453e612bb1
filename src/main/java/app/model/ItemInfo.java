/*
 * Immutable value for one timestamped entry: its source, its details, a latitude/longitude pair
 * and a count, all fixed at construction. ItemParser.parse returns instances of it built from
 * JSON.
 */
package app.model;

import l0.j_2;

import s2.r_2;

public final class ItemInfo {

    public final long      timestamp;
    public final j_2  source;
    public final r_2         details;
    public final double    latitude;
    public final double    longitude;
    public final int       count;

    public ItemInfo(long timestamp, j_2 source, r_2 details, double latitude, double longitude, int count) {
        this.timestamp = timestamp;
        this.source    = source;
        this.details   = details;
        this.latitude  = latitude;
        this.longitude = longitude;
        this.count     = count;
    }
}
