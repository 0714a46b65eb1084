/*
 * Builder for a message that has one optional int field, with bit 0 of bitField recording whether
 * value is set. build() and clone() both copy the field and that bit into a new ProtoMessage.
 * build() rejects the message if it is not initialized, while clone() merges the message into a
 * fresh builder. Parsed or supplied messages are merged through mergeFromProto, which copies value
 * only when the source has it set and appends extensions and unknown fields.
 */
package unnamed;

public final class ProtoBuilder extends ExtendableBuilder {
    /**
     * Only bit 0 is used: it is 1 once value has been set or merged.
     */
    public int bitField;
    public int value;

    @Override
    public final Object clone() {
        ProtoBuilder builder = new ProtoBuilder();
        ProtoMessage message = new ProtoMessage(this);
        // Masks the builder's bits down to bit 0, so higher bits never reach the message.
        int bits = (bitField & 1) != 1 ? 0 : 1;
        message.value = value;
        message.bitField = bits;
        builder.mergeFromProto(message);
        return builder;
    }

    @Override
    public final MessageBase build() {
        ProtoMessage message = new ProtoMessage(this);
        int bits = (bitField & 1) != 1 ? 0 : 1;
        message.value = value;
        message.bitField = bits;
        if (!message.isInitialized()) {
            // Thrown when isInitialized() fails, so build() never returns an unchecked message.
            throw new UninitializedMessageException();
        }
        return message;
    }

    @Override
    public final AbstractBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ProtoMessage partial = null;
        ProtoMessage parsed;
        try {
            try {
                parsed = new ProtoMessage(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partially parsed message from the exception so the outer catch can
                // still merge the fields read before the failure.
                partial = (ProtoMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable t) {
            // keep whatever was read before the failure
            if (partial != null) {
                mergeFromProto(partial);
            }
            throw t;
        }
        mergeFromProto(parsed);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromMessage(GeneratedMessage message) {
        mergeFromProto((ProtoMessage) message);
        return this;
    }

    // Copies the fields set in message into this builder.
    public final void mergeFromProto(ProtoMessage message) {
        // The default instance has nothing set, so it is skipped by identity without being
        // inspected.
        if (message == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            int newValue = message.value;
            // Sets the has-bit as well as the value, so a merged value survives a later build() or
            // clone().
            this.bitField = 1 | this.bitField;
            value = newValue;
        }
        mergeExtensionFields(message);
        // Unknown fields are appended, not replaced, so repeated merges keep every source's
        // unknown data.
        unknownFields = unknownFields.concat(message.unknownFields);
    }
}
