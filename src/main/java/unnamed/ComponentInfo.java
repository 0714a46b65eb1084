/*
 * Base holding a component's kind and name; items must be non-null but are not stored.
 */
package unnamed;

import java.util.List;

public abstract class ComponentInfo {
    public final ComponentKind kind;
    public final String name;

    public ComponentInfo(ComponentKind kind, String name, List items) {
        items.getClass();
        this.kind = kind;
        this.name = name;
    }
}
