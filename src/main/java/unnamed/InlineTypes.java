/*
 * Recognises the four unsigned inline serial types. Reading each box's companion forces that class
 * to initialise before the descriptor set is built.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypes {
    public static final Set INLINE_TYPES;

    static {
        UIntBox.companion.getClass();
        ULongBox.companion.getClass();
        UByteBox.companion.getClass();
        UShortBox.companion.getClass();
        INLINE_TYPES = CollectionBuilders.setOf(new SerialTypeDescriptor[]{UIntType.descriptor, ULongType.descriptor, UByteType.descriptor, UShortType.descriptor});
    }

    public static final boolean isInlineType(SerialTypeDescriptor serialDescriptor) {
        // Both checks must hold, so a descriptor marked inline but missing from the set returns
        // false.
        return serialDescriptor.isInline() && INLINE_TYPES.contains(serialDescriptor);
    }
}
