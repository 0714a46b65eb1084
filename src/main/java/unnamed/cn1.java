package unnamed;

import java.util.Iterator;

/** The lowered failure for an element of a list that must stay empty (the analytics start's post tasks). */
public final class cn1 {
    public static RuntimeException j(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
