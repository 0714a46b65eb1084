/*
 * Immutable map settings where only the building flag, the indoor flag and the map type are
 * stored. Equality compares just those three. hashCode and toString also fold in fixed values for
 * settings that have no field here.
 */
package unnamed;

import java.util.Objects;

public final class MapProperties {
    public final boolean buildingEnabled;
    public final boolean indoorEnabled;
    public final MapDisplayType mapType;

    /**
     * The int argument is not read, so every instance has both flags false and a NORMAL map type.
     */
    public MapProperties(int i) {
        this.buildingEnabled = false;
        this.indoorEnabled = false;
        this.mapType = MapDisplayType.NORMAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MapProperties) {
            MapProperties other = (MapProperties) obj;
            if (!(this.buildingEnabled != other.buildingEnabled || this.indoorEnabled != other.indoorEnabled)) {
                if (this.mapType == other.mapType) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = Boolean.valueOf(this.buildingEnabled);
        Object obj2 = Boolean.valueOf(this.indoorEnabled);
        Boolean bool = Boolean.FALSE;
        // The constant entries are the same for every instance, so the hash still agrees with
        // equals; for example, two default instances hash alike.
        return Objects.hash(new Object[]{obj, obj2, bool, bool, (Object) null, (Object) null, this.mapType, Float.valueOf(21.0f), Float.valueOf(3.0f)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapProperties(isBuildingEnabled=");
        sb.append(this.buildingEnabled);
        sb.append(", isIndoorEnabled=");
        sb.append(this.indoorEnabled);
        sb.append(", isMyLocationEnabled=false, isTrafficEnabled=false, latLngBoundsForCameraTarget=null, mapStyleOptions=null, mapType=");
        sb.append(this.mapType);
        sb.append(", maxZoomPreference=21.0, minZoomPreference=3.0)");
        return sb.toString();
    }
}
