/*
 * Groups items, a separator, a weight, a label and a tag into a key whose hash depends only on the
 * separator, tag and label.
 */
package unnamed;

import java.util.ArrayList;

public final class HashKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String label;
    public final String tag;

    public HashKey(ArrayList items, char separator, double weight, String label, String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.tag = tag;
    }

    public static int hashOf(char separator, String tag, String label) {
        // Combines the tag with separator * 31 through HashCombiner, then adds label.hashCode(). A
        // null label throws NullPointerException.
        int combined = HashCombiner.hashWith(tag, separator * 31, 31);
        return label.hashCode() + combined;
    }

    /**
     * Ignores items and weight, so keys that differ only in those fields get the same hash.
     */
    @Override
    public final int hashCode() {
        return hashOf(this.separator, this.tag, this.label);
    }
}
