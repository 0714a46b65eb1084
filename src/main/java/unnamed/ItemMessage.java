/*
 * Protocol-buffer lite message with an optional int field 1 (type), an optional nested message
 * field 2 (inner), and preserved unknown bytes. The parsing constructor reads tags until input
 * ends, records which fields appeared in bitField0, and stores skipped bytes so writeTo can emit
 * them again. isInitialized and getSerializedSize cache their answers in the memoized fields, so
 * the message must not change after either is first called.
 */
package unnamed;

import java.io.IOException;

public final class ItemMessage extends GeneratedLiteMessage implements LiteMessageOrBuilder {
    public static final MessageParser PARSER = new MessageParser(6);
    public static final ItemMessage defaultInstance = new ItemMessage();
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteSequence unknownFields;
    public int type;
    public InnerMessage inner;
    /**
     * Bit 1 marks type as present and bit 2 marks inner as present; only present fields are sized
     * and written.
     */
    public int bitField0;

    static {
        defaultInstance.type = 0;
        defaultInstance.inner = InnerMessage.DEFAULT;
    }

    public ItemMessage(CodedInput input, ExtensionLookup extensions) {
        try {
            this.type = 0;
            this.inner = InnerMessage.DEFAULT;
            ByteOutput unknownOutput = new ByteOutput();
            CodedOutput unknownCoded = CodedOutput.newInstance(unknownOutput, 1);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 0 means the input has ended.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.type = input.readVarint();
                    } else if (tag == 18) {
                        InnerMessageBuilder builder;
                        if ((this.bitField0 & 2) == 2) {
                            InnerMessage current = this.inner;
                            builder = InnerMessageBuilder.newBuilder();
                            builder.mergeFrom(current);
                        } else {
                            builder = null;
                        }
                        InnerMessage parsed = this.inner = (InnerMessage) input.readMessage(InnerMessage.PARSER, extensions);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            this.inner = builder.buildPartial();
                        }
                        this.bitField0 |= 2;
                    } else if (!input.skipField(tag, unknownCoded)) {
                        done = true;
                    }
                }
            } catch (ProtocolParseException e) {
                // The partly filled message is attached to the exception so a caller can see what
                // was read before the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e2) {
                ProtocolParseException wrapped = new ProtocolParseException(e2.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                try {
                    unknownCoded.flush();
                } catch (IOException unused) {
                } finally {
                    // Assigned in a finally block so the final field is set on every path,
                    // including a failed parse.
                    this.unknownFields = unknownOutput.toByteString();
                }
            }
        } catch (Throwable th) {
            // Rethrows any failure unchanged, including the checked ProtocolParseException,
            // although the constructor declares no throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // A message without type is never initialized, so field 1 acts as required.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // inner must also be present and itself initialized: bitField0 = 1 (type only) gives
        // false, while bitField0 = 3 with an initialized inner gives true.
        if ((this.bitField0 & 2) == 2) {
            if (!this.inner.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final LiteMessageBuilder toBuilder() {
        // The builder's nested field starts at the inner default before this message's values are
        // merged in.
        LiteBuilderImpl builder = new LiteBuilderImpl(2);
        builder.nested = InnerMessage.DEFAULT;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Computes and caches memoizedSize before any bytes are written; the returned value is not
        // needed here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.inner);
        }
        // Unknown fields go last, so bytes skipped during parsing are written back.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Example: type present with value 5 costs 2 bytes, one tag byte plus one varint byte;
        // with no inner and no unknown fields, 2 is cached and returned.
        int size = (this.bitField0 & 1) == 1 ? CodedOutput.computeInt32Size(1, this.type) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeMessageSize(2, this.inner);
        }
        int total = this.unknownFields.size() + size;
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final LiteMessageBuilder newBuilderForType() {
        LiteBuilderImpl builder = new LiteBuilderImpl(2);
        builder.nested = InnerMessage.DEFAULT;
        return builder;
    }

    public ItemMessage() {
        // Used for defaultInstance; the static block then sets type to 0 and inner to its default.
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ItemMessage(LiteBuilderImpl builder) {
        // Copies only the builder's unknown fields; type, inner and bitField0 keep their Java
        // defaults in this constructor.
        this.unknownFields = builder.unknownFields;
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape without a throws
     * clause; the method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
