/*
 * Serializable pair of a string list and a title, with one constructor for deserialization and one
 * for direct use.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class ItemsWithTitle {
    public static final ItemsWithTitleCompanion Companion = new ItemsWithTitleCompanion();
    public static final Serializer[] childSerializers = {new ListSerializer(StringSerializer.INSTANCE, 0), null};
    public final List items;
    public final String title;

    public ItemsWithTitle(String title, List items, int seen) {
        // Both low bits of seen must be set, one per field. For example, seen 1 fails because 1 &
        // 3 is 1, and throw null ends this path if the reporting call returns.
        if (3 != (seen & 3)) {
            SerializationUtil.reportMissingFields(seen, 3, ItemsWithTitleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.title = title;
    }

    public ItemsWithTitle(List items, String title) {
        items.getClass();
        title.getClass();
        this.items = items;
        this.title = title;
    }
}
