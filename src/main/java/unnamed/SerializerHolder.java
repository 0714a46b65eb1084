/*
 * Returns the shared Serializer instance typed as a TypeSerializer.
 */
package unnamed;

public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return Serializer.INSTANCE;
    }
}
