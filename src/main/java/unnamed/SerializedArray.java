/*
 * Serialized form of a frozen list. Only the element array is written, and readResolve replaces
 * this object with a frozen list built from that array.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedArray implements Serializable {
    public final Object[] elements;

    public SerializedArray(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return FrozenList.fromArray(this.elements);
    }
}
