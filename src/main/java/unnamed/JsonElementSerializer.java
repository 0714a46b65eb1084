/*
 * Serializer for kotlinx JSON elements that goes through JSON-specific encoders and decoders.
 * deserialize delegates to the JSON decoder's decodeJsonElement. serialize dispatches on the
 * value's concrete kind to the primitive, object or array serializer. The descriptor is built once
 * as a sealed kind with no element descriptors.
 */
package unnamed;

public final class JsonElementSerializer implements Serializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final BuiltDescriptor descriptor = MiscHelpers.buildDescriptorWithKind("kotlinx.serialization.json.JsonElement", DescriptorKind.SEALED, new Descriptor[0], new IndexedFunction(17));

    @Override // unnamed.Serializer
    public final Object deserialize(ValueDecoder decoder) {
        return ServiceNameResolver.toJsonDecoder(decoder).decodeJsonElement();
    }

    @Override // unnamed.Serializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.Serializer
    public final void serialize(ValueEncoder encoder, Object obj) {
        JsonValue jsonValue = (JsonValue) obj;
        jsonValue.getClass();
        // The encoder is checked before dispatch, so the same check applies to primitive, object
        // and array values.
        ServiceNameResolver.checkJsonEncoder(encoder);
        // A primitive returns early. Objects and arrays go through the else-if chain below.
        if (jsonValue instanceof JsonPrimitiveValue) {
            encoder.encodeWith(JsonPrimitiveSerializer.INSTANCE, jsonValue);
            return;
        }
        if (jsonValue instanceof JsonObjectValue) {
            encoder.encodeWith(JsonObjectSerializer.INSTANCE, jsonValue);
        } else if (jsonValue instanceof JsonArrayValue) {
            encoder.encodeWith(JsonArraySerializer.INSTANCE, jsonValue);
        } else {
            // Any other JsonValue type reaches this branch, and nothing is encoded for it here.
            ErrorReporter2.reportUnexpected();
        }
    }
}
