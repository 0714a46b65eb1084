/*
 * Mutable pair of a MultiCaseFunction payload and an int count.
 */
package unnamed;

public final class ResultHolder {
    public MultiCaseFunction payload;
    public int count;
}
