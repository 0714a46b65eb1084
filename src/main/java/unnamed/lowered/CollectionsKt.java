package unnamed.lowered;

import java.util.List;

/** Kotlin's collection functions under their minified names: P = lastOrNull. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> T P(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
