/*
 * A Kotlin Sequence that can also return another Sequence for an int argument.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
    Sequence subsequence(int numChildren);
}
