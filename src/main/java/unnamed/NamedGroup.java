/*
 * Serializable named list of items that the serialization runtime builds with a field-presence
 * bitmask, or that is built by copying a NamedGroupModel, in which case each item is converted to
 * a NamedItem and the list is sorted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Serializable2
public final class NamedGroup implements NamedGroupModel {
    public static final NamedGroupCompanion Companion = new NamedGroupCompanion();
    /**
     * Indexed by field: name needs no extra serializer, while items uses a list serializer for
     * NamedItem.
     */
    public static final ValueSerializer[] childSerializers = {null, new ListSerializerImpl(NamedItemSerializer.INSTANCE, 0)};
    public final String name;
    public final List items;

    public NamedGroup(String str, List list, int i) {
        // Both mask bits must be set, one per field; for example i = 1 (name only) gives 1 & 3 =
        // 1, and a missing field is reported.
        if (3 != (i & 3)) {
            SerializationUtil.throwMissingFieldException(i, 3, NamedGroupSerializer.INSTANCE.getDescriptor());
            // throw null lets the compiler treat this branch as ending; it runs only if the helper
            // returns, and then raises a NullPointerException.
            throw null;
        }
        this.name = str;
        this.items = list;
    }

    public NamedGroup(NamedGroupModel namedGroupModel) {
        String name = namedGroupModel.getName();
        Iterable itemsModel = namedGroupModel.getItems();
        // The list is presized by the helper, with 10 as its default.
        ArrayList arrayList = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(itemsModel, 10));
        for (ItemModel item : (Iterable<ItemModel>) itemsModel) {
            arrayList.add(new NamedItem(item));
        }
        // sortedWith returns a new sorted list and leaves arrayList unchanged; the order comes
        // from comparator kind 0.
        List list = CollectionsKt.sortedWith(arrayList, new ItemComparators(0));
        this.name = name;
        this.items = list;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
