/*
 * Acts as a one-argument function whose argument is a LayerPlacer and places stored components
 * with it, returning Unit. Kind 0 places each Placeable relative at the origin. Kind 1 reads the
 * components as LineInfo lines and places each line's placeables at their stored offsets. Any
 * other kind places each Placeable at the origin with placeAt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.lowered.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class ItemPositionApplier implements Function1 {
    /**
     * Holds Placeables for kind 0 and for the default case, and LineInfo entries for kind 1. It is
     * only read here, never changed.
     */
    public final ArrayList components;
    public final int kind;

    public ItemPositionApplier(int kind, ArrayList components) {
        this.kind = kind;
        this.components = components;
    }

    @Override
    public final Object invoke(Object value) {
        ArrayList components = this.components;
        switch (this.kind) {
            case 0: {
                LayerPlacer placer = (LayerPlacer) value;
                int size = components.size();
                for (int i = 0; i < size; i++) {
                    LayerPlacer.placeRelativeAt(placer, (Placeable) components.get(i), 0, 0);
                }
                return Unit.a;
            }
            case 1: {
                LayerPlacer placer = (LayerPlacer) value;
                int size = components.size();
                for (int i = 0; i < size; i++) {
                    LineInfo line = (LineInfo) components.get(i);
                    List placeables = line.placeables;
                    boolean relative = line.relativePlacement;
                    // Integer.MIN_VALUE marks a line that has no position yet. Checks.fail is
                    // called before any of its offsets are read.
                    if (line.position == Integer.MIN_VALUE) {
                        Checks.fail("position() should be called first");
                    }

                    int count = placeables.size();
                    for (int j = 0; j < count; j++) {
                        Placeable key = (Placeable) placeables.get(j);
                        int[] offsets = line.placeableOffsets;
                        // Placeable j has its x at offsets[2j] and its y at offsets[2j+1]. For
                        // example, j = 1 reads offsets[2] and offsets[3].
                        int index = j * 2;
                        // offsets hold x/y pairs, packed into one long as x in the high and y in the low 32 bits
                        long offset = SizeValue.pack((long) offsets[index] << 32 | offsets[index + 1] & 0xffffffffL, line.visualOffset);
                        // The line's relativePlacement flag picks placeRelativeOffset. Without it,
                        // placeWithDefaultBlock gets the same offset, which already includes the
                        // line's visualOffset.
                        if (relative) {
                            LayerPlacer.placeRelativeOffset(placer, key, offset);
                        } else {
                            LayerPlacer.placeWithDefaultBlock(placer, key, offset);
                        }
                    }
                }
                return Unit.a;
            }
            default: {
                LayerPlacer placer = (LayerPlacer) value;
                int size = components.size();
                for (int i = 0; i < size; i++) {
                    LayerPlacer.placeAt(placer, (Placeable) components.get(i), 0, 0);
                }
                return Unit.a;
            }
        }
    }
}
