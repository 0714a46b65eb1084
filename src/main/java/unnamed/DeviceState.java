/*
 * Immutable snapshot of battery level and velocity, proximity, orientation, RAM use and disk use,
 * with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class DeviceState extends DeviceStateBase {
    /**
     * Nullable, and the only field that equals and hashCode check for null.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceState(Double d, int i, boolean z, int i2, long j, long j2) {
        this.batteryLevel = d;
        this.batteryVelocity = i;
        this.proximityOn = z;
        this.orientation = i2;
        this.ramUsed = j;
        this.diskUsed = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceStateBase)) {
            return false;
        }
        DeviceStateBase deviceState = (DeviceStateBase) obj;
        Double d = this.batteryLevel;
        // Compares the boxed battery level with a null-safe equals and every primitive field with
        // ==, so two instances holding the same six values are equal.
        return (d == null ? ((DeviceState) deviceState).batteryLevel == null : d.equals(((DeviceState) deviceState).batteryLevel)) && this.batteryVelocity == ((DeviceState) deviceState).batteryVelocity && this.proximityOn == ((DeviceState) deviceState).proximityOn && this.orientation == ((DeviceState) deviceState).orientation && this.ramUsed == ((DeviceState) deviceState).ramUsed && this.diskUsed == ((DeviceState) deviceState).diskUsed;
    }

    @Override
    public final int hashCode() {
        Double d = this.batteryLevel;
        // The hash repeatedly multiplies by 1000003 and XORs in the next field. It starts from the
        // battery hash (0 when null) XOR 1000003, and the boolean contributes 1231 or 1237.
        int hashCode = (((((d == null ? 0 : d.hashCode()) ^ 1000003) * 1000003 ^ this.batteryVelocity) * 1000003 ^ (this.proximityOn ? 1231 : 1237)) * 1000003 ^ this.orientation) * 1000003;
        long j = this.ramUsed;
        long j2 = this.diskUsed;
        // Each long is folded to an int by XORing its high and low 32 bits before it is mixed in:
        // ramUsed before the last multiply, diskUsed after it.
        return ((int) (j2 ^ (j2 >>> 32))) ^ (hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", diskUsed=");
        sb.append(this.diskUsed);
        sb.append("}");
        return sb.toString();
    }
}
