/*
 * Four anchor positions: start, end, and two user-chosen variants.
 */
package unnamed;

public enum AnchorPosition {
    START(0),
    END(1),
    BY_USER(2),
    BY_USER_INVERTED(3);

    AnchorPosition(int value) {}
}
