/*
 * Immutable singly linked node holding a TypeModel and a reference to the next node.
 */
package unnamed;

public final class LinkedNode {
    public final TypeModel value;
    public final LinkedNode next;

    public LinkedNode(TypeModel value, LinkedNode next) {
        this.value = value;
        this.next = next;
    }
}
