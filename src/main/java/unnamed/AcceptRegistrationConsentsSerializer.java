/*
 * Converts an AcceptRegistrationConsents value to and from a structured encoding as four elements:
 * three strings and a boolean. The static initializer builds the shared instance and its
 * descriptor once. deserialize reads elements in whatever order the decoder reports their indices,
 * records each one it sees as a bit in a mask, and passes that mask to the constructor. serialize
 * writes all four elements in index order. childSerializers lists the element serializers in that
 * same index order, so the descriptor, the element serializers and both methods must agree on
 * which index is which field.
 */
package unnamed;

public final class AcceptRegistrationConsentsSerializer implements Serializer2 {
    public static final AcceptRegistrationConsentsSerializer INSTANCE;
    /**
     * Built once and used by all three methods; element indices 0 to 3 in it are the indices that
     * deserialize matches on and serialize writes.
     */
    private static final Descriptor descriptor;

    static {
        AcceptRegistrationConsentsSerializer instance = new AcceptRegistrationConsentsSerializer();
        INSTANCE = instance;
        // The final argument declares four elements, matching the four addElement calls below; the
        // string is the serial name of the route type.
        DescriptorBuilder builder = new DescriptorBuilder("com.fenlelia.fotocasa.account.presentation.navigation.AuthNavigationScreens.AcceptRegistrationConsents", instance, 4);
        builder.addElement("uid", false);
        builder.addElement("regToken", false);
        builder.addElement("socialLoginProvider", false);
        builder.addElement("isNewUser", false);
        descriptor = builder;
    }

    @Override
    public Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // Bit i is set once element i has been read, so input carrying all four fields gives 15
        // (1|2|4|8), and input with only uid and isNewUser gives 9; the mask is passed to the
        // constructor with the values.
        int seenMask = 0;
        String uid = null;
        String regToken = null;
        String socialLoginProvider = null;
        // Fields absent from the input keep these defaults: null for the strings and false for
        // isNewUser.
        boolean isNewUser = false;

        while(reading) {
            // Indices come in the order the input holds them; -1 means no elements remain and ends
            // the loop.
            int index = composite.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 goes to throwUnknownIndex; the null
                                // return is reached only if that call returns normally.
                                CoroutineErrors.throwUnknownIndex(index);
                                return null;
                            } else {
                                isNewUser = composite.decodeBooleanElement(serialDesc, 3);
                                seenMask |= 8;
                            }
                        } else {
                            socialLoginProvider = composite.decodeStringElement(serialDesc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        regToken = composite.decodeStringElement(serialDesc, 1);
                        seenMask |= 2;
                    }
                } else {
                    uid = composite.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        // Closes the structure opened by beginStructure, after the last element has been read.
        composite.endStructure(serialDesc);
        return new AcceptRegistrationConsents(uid, regToken, socialLoginProvider, isNewUser, seenMask);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder data, Object value) {
        AcceptRegistrationConsents self = (AcceptRegistrationConsents)value;
        // Throws a NullPointerException for a null value before any output is started.
        self.getClass();
        Descriptor serialDesc = descriptor;
        CompositeEncoder composite = data.beginStructure(serialDesc);
        // Writes the elements in index order 0 to 3, using the same indices that deserialize
        // matches on.
        composite.encodeStringElement(serialDesc, 0, self.uid);
        composite.encodeStringElement(serialDesc, 1, self.regToken);
        composite.encodeStringElement(serialDesc, 2, self.socialLoginProvider);
        composite.encodeBooleanElement(serialDesc, 3, self.isNewUser);
        composite.endStructure(serialDesc);
    }
}
