/*
 * Builds ALL_KEYS once at class load. It starts from a ClassRef per numeric PrimitiveKind under
 * basePackage and three UnsafeClassRef names, and stores a ClassId for each resulting ref in a
 * LinkedHashSet that keeps insertion order and drops duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class SubscriptionSets {
    public static final LinkedHashSet ALL_KEYS;

    static {
        Iterable kinds = (Iterable) PrimitiveKind.numericKinds;
        ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(kinds, 10));
        for (PrimitiveKind kind : (Iterable<PrimitiveKind>) kinds) {
            names.add(BuiltInNames.basePackage.child(kind.typeName));
        }
        // The name list is passed through CollectionsKt.V three times, once with each
        // UnsafeClassRef name's toClassRef(), and the result is read as ClassRefs.
        ArrayList allNames = CollectionsKt.V(CollectionsKt.V(CollectionsKt.V(names, UnsafeClassRef.primaryName.toClassRef()), UnsafeClassRef.secondaryName.toClassRef()), UnsafeClassRef.tertiaryName.toClassRef());
        LinkedHashSet set = new LinkedHashSet();
        for (ClassRef ref : (ArrayList<ClassRef>) allNames) {
            // A null shortName throws from requireNonNull.
            set.add(new ClassId(ref.parent(), Objects.requireNonNull(ref.shortName())));
        }
        ALL_KEYS = set;
    }
}
