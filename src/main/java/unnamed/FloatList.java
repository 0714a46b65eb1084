/*
 * Add, membership, first, last and empty checks over primitive float values, plus a FloatCursor
 * iterator.
 */
package unnamed;

public interface FloatList {
    boolean add(float value);

    boolean contains(float value);

    float getFirst();

    float getLast();

    boolean isEmpty();

    FloatCursor iterator();
}
