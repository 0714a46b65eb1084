/*
 * A ListFinder subtype that keeps the ContextOwner it is given; getClass makes a null owner fail
 * at construction.
 */
package unnamed;

public final class OwnedContext extends ListFinder {

    public final ContextOwner owner;

    public OwnedContext(ContextOwner contextOwner) {
        super();
        contextOwner.getClass();
        this.owner = contextOwner;
    }
}
