/*
 * Argument list type that adds nothing to ArgumentListType beyond its own class.
 */
package unnamed;

import java.util.List;

public final class NamedArgumentsType extends ArgumentListType {
    public NamedArgumentsType(TypeOwner owner, String str, List list) {
        super(owner, str, list);
    }
}
