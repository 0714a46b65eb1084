/*
 * Singleton encoder that creates a descriptor for a fixed name when the class loads, and throws on
 * every value it is asked to encode.
 */
package unnamed;

public final class MessagingEventExtension implements ValueEncoder {
    public static final MessagingEventExtension INSTANCE = new MessagingEventExtension();

    static {
        DataEncoderDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object value, Object context) {
        throw EncoderErrors.unsupportedValue(value);
    }
}
