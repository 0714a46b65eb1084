package unnamed.lowered;

import java.util.List;

/** Kotlin's collection functions under their minified names: P = lastOrNull, O = last. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> T P(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static <T> T O(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
