/*
 * Immutable value holding a POI flag and a coordinate pair, with field-by-field equality and a
 * matching hash.
 */
package unnamed;

public final class MapProperties2 {
    public final boolean showPoi;
    public final double lat;
    public final double lon;

    public MapProperties2(boolean showPoi, double lat, double lon) {
        this.showPoi = showPoi;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapProperties2)) return false;
        MapProperties2 that = (MapProperties2) other;
        if (this.showPoi != that.showPoi) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode.
        if (java.lang.Double.compare(this.lat, that.lat) != 0) return false;
        if (java.lang.Double.compare(this.lon, that.lon) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from 0, each field's hash is folded in as result * 31 + hash, in the order
        // showPoi, lat, lon.
        int result = 0;
        int temp = Boolean.hashCode(showPoi);
        result = result * 31 + temp;
        result = result * 31 + java.lang.Double.hashCode(lat);
        result = result * 31 + java.lang.Double.hashCode(lon);
        return result;
    }

    @Override
    public final String toString() {
        return "PropertyMap(showPOI=" + showPoi + ", lat=" + lat + ", lon=" + lon + ")";
    }
}
