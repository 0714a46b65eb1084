/*
 * Value object for a signal's name, code and address, with field-by-field equality, a matching
 * hash and a readable string.
 */
package unnamed;

public final class SignalInfo extends SignalBase {
    public final long address;
    public final String code;
    public final String name;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignalBase) {
            SignalInfo other = (SignalInfo) (SignalBase) o;
            // Compares name and code with equals, so a null name or code throws
            // NullPointerException here.
            return this.name.equals(other.name) && this.code.equals(other.code) && this.address == other.address;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes name and code with the multiplier 1000003, then XORs in the address folded to 32
        // bits the same way Long.hashCode does.
        int hashCode = (((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003;
        long value = this.address;
        return (int) (value ^ (value >>> 32)) ^ hashCode;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Signal{name=").append(this.name).append(", code=");
        builder.append(this.code).append(", address=");
        return MessageJoiner.finish(this.address, "}", builder);
    }
}
