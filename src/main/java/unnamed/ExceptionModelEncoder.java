/*
 * Writes an exception model into an encoder context as five named fields: type, reason, frames,
 * causedBy and overflowCount. The encoder and its descriptor keys are static, so the single
 * INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionModelEncoder implements ObjectEncoder {
    public static final ExceptionModelEncoder INSTANCE = new ExceptionModelEncoder();
    public static final DataEncoderDescriptor TYPE_KEY = DataEncoderDescriptor.of("type");
    public static final DataEncoderDescriptor REASON_KEY = DataEncoderDescriptor.of("reason");
    public static final DataEncoderDescriptor FRAMES_KEY = DataEncoderDescriptor.of("frames");
    public static final DataEncoderDescriptor CAUSED_BY_KEY = DataEncoderDescriptor.of("causedBy");
    public static final DataEncoderDescriptor OVERFLOW_COUNT_KEY = DataEncoderDescriptor.of("overflowCount");
    
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value is cast to CrashModel and then to ExceptionModel for each field, so any other
        // object fails with ClassCastException.
        CrashModel model = (CrashModel)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        context.add(ExceptionModelEncoder.TYPE_KEY, ((ExceptionModel)model).type);
        context.add(ExceptionModelEncoder.REASON_KEY, ((ExceptionModel)model).reason);
        context.add(ExceptionModelEncoder.FRAMES_KEY, ((ExceptionModel)model).frames);
        context.add(ExceptionModelEncoder.CAUSED_BY_KEY, ((ExceptionModel)model).causedBy);
        // overflowCount is written through addInt as a plain int; the other four go through the
        // object form of add.
        context.addInt(ExceptionModelEncoder.OVERFLOW_COUNT_KEY, ((ExceptionModel)model).overflowCount);
    }
}
