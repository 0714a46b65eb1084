/*
 * Seven priority levels named A through G, in declaration order.
 */
package unnamed;

public enum PriorityLevel {
    A,
    B,
    C,
    D,
    E,
    F,
    G;

    PriorityLevel() {}
}
