/*
 * Converts JwtDto to and from a three-element structure: a long id and the strings auth_token and
 * expires_in. Both directions share one descriptor that is built in the static initializer.
 * Deserialization reads elements in whatever order the decoder yields them and records which ones
 * arrived.
 */
package unnamed;

/** Serializer for the JWT DTO. */
public final class JwtDtoSerializer implements Serializer2 {
    public static final JwtDtoSerializer INSTANCE = new JwtDtoSerializer();

    private static final SerialDescriptorInfo descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The order of these serializers matches element indexes 0, 1 and 2 of the descriptor.
        return new Serializer[] { LongValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(SerialDecoder input) {
        SerialDescriptorInfo descriptor = JwtDtoSerializer.descriptor;
        CompositeReader decoder = input.beginStructure(descriptor);
        // Bit mask of the fields that were seen: 1 for id, 2 for auth token and 4 for expires in.
        // Reading all three fields gives 7.
        int i = 0;
        long id = 0;
        String authToken = null;
        String expiresIn = null;
        boolean notDone = true;
        while (notDone) {
            int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                // An index of -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    notDone = false;
                    break;
                case 0:
                    id = decoder.decodeLong(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    authToken = decoder.decodeString(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    expiresIn = decoder.decodeString(descriptor, 2);
                    i |= 4;
                    break;
                default:
                    // An index outside 0 to 2 is passed to CoroutineErrors.unknownIndex, and no
                    // object is built.
                    CoroutineErrors.unknownIndex(index);
                    return null;
            }
        }
        decoder.endStructure(descriptor);
        // The constructor receives the seen-field mask together with the decoded values. Fields
        // that never arrived stay 0 or null.
        return new JwtDto(i, id, authToken, expiresIn);
    }

    @Override
    public final SerialDescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        JwtDto jwt = (JwtDto) value;
        SerialDescriptorInfo descriptor = JwtDtoSerializer.descriptor;
        CompositeWriter output2 = encoder.beginStructure(descriptor);

        output2.encodeLong(descriptor, 0, jwt.id);
        output2.encodeString(descriptor, 1, jwt.authToken);
        output2.encodeString(descriptor, 2, jwt.expiresIn);
        output2.endStructure(descriptor);
    }

    static {
        // INSTANCE is declared before this block, so it is already set when it is passed here. The
        // count of 3 matches the number of elements added below.
        GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.fenlelia.habitaclia.kmm.pincho.core.data.datasource.api.model.JwtDto", INSTANCE, 3);
        // The order of addElement calls fixes the element indexes used by encode and decode, so
        // reordering these calls would swap fields on the wire.
        serialDesc.addElement("id", false);
        serialDesc.addElement("auth_token", false);
        serialDesc.addElement("expires_in", false);
        descriptor = serialDesc;
    }
}
