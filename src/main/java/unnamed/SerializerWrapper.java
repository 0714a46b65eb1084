/*
 * Serializer that only reports the wrapped serializer as its single child. deserialize, serialize
 * and getDescriptor all throw IllegalStateException.
 */
package unnamed;

public final class SerializerWrapper implements Serializer2
{
    public final Serializer serializer;

    public SerializerWrapper(Serializer group_analysis_cart_quantity_change_record_serializer) {
        this.serializer = group_analysis_cart_quantity_change_record_serializer;
    }

    @Override
    public final Serializer[] childSerializers() {
        // A new one-element array is built on each call, so a caller changing it does not affect
        // later calls.
        return new Serializer[] { this.serializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
