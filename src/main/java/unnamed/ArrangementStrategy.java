/*
 * Places a run of item sizes along a vertical span of length n by writing each item's start offset
 * into the output array. Type 0 packs the items against the end of the span, and any other type
 * packs them against the start.
 */
package unnamed;

public final class ArrangementStrategy implements VerticalArrangementSpec {
    public final int arrangementType;

    public ArrangementStrategy(final int arrangementType) {
        this.arrangementType = arrangementType;
    }

    /**
     * The output array must be at least as long as the sizes array, or the writes throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void arrange(final DensityScale density, final int n, final int[] array, final int[] array2) {
        switch (this.arrangementType) {
            case 0: {
                int i = 0;
                int n2 = 0;
                while (i< array.length) {
                    n2 += array[i];
                    i++;
                }
                int j = 0;
                int n3 = 0;
                // Starting at n minus the total size makes the last item end exactly at n; e.g.
                // n=100 with sizes {10,20} gives a total of 30 and offsets {70,80}.
                int n4 = n - n2;
                while (j < array.length) {
                    final int n5 = array[j];
                    array2[n3] = n4;
                    n4 += n5;
                    j +=1;
                    n3++;
                }
               break;
            }
            // Non-zero types lay the items out from offset 0, so sizes {10,20} give offsets {0,10}
            // whatever n is.
            default: {
                int n6 = 0;
                int k = 0;
                int n7 = 0;
                while (k < array.length) {
                    final int n8 = array[k];
                    array2[n6] = n7;
                    n7 += n8;
                    k++;
                    n6++;
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.arrangementType) {
            case 0: {
                return "Arrangement#Bottom";
            }
            default: {
                return "Arrangement#Top";
            }
        }
    }
}
