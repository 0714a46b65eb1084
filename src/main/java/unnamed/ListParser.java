/*
 * Declares the parse contract that turns an ArrayList into a ParseResult.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListParser {
    public abstract ParseResult parse(ArrayList arrayList);
}
