// compose-ui Placeable.PlacementScope copied over minified names (place/placeRelative/placeWithLayer helpers); moved verbatim from LayerPlacer.java, kept out of the build: the real compose-ui places. LayerPlacer.kt keeps the lowered name for the casts.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Abstract placement scope. Each helper passes the layer flag to the placeable, packs x and y into
 * one long, shifts that by the placeable's origin and calls place. The relative helpers mirror x
 * for right-to-left layouts. Subclasses supply the layout direction and the container width.
 */
public abstract class LayerPlacer implements Density {
    /**
     * Flag that applyLayer hands to each layer-capable placeable before that placeable is placed.
     */
    public boolean needsLayer;

    /**
     * Places at integer x and y through placeWithAlpha with alpha 0, without any mirroring.
     */
    public static void placeAt(LayerPlacer placer, Placeable layoutKey, int x, int y) {
        placer.placeWithAlpha(layoutKey, x, y, 0.0f);
    }

    /**
     * Offset packs x in the high 32 bits and y in the low 32; it is adjusted by the placeable's
     * origin and placed with no layer block.
     */
    public static void placeAtOffset(LayerPlacer placer, Placeable layoutKey, long offset) {
        placer.applyLayer(layoutKey);
        layoutKey.place(SizeValue.offsetOf(offset, layoutKey.origin), 0.0f, null);
    }

    public static void placeRelativeAt(LayerPlacer placer, Placeable layoutKey, int x, int y) {
        // Masking y stops a negative y from filling the high half with sign bits. For example, x=3
        // and y=-1 pack to 0x00000003FFFFFFFF.
        long offset = (long) x << 32 | y & 4294967295L;
        // Right-to-left layouts mirror x. A zero container width skips the mirroring and places as
        // left-to-right.
        if (placer.getLayoutDirection() == LayoutDirectionMode.Ltr || placer.getWidth() == 0) {
            placer.applyLayer(layoutKey);
            layoutKey.place(SizeValue.offsetOf(offset, layoutKey.origin), 0.0f, null);
            return;
        }
        // Mirrored x is the container width minus the child width minus x, which keeps the child's
        // right edge x pixels from the container's right edge. For example, width 100, child 30
        // and x 10 give 60; y is unchanged.
        long mirrored = (long) (placer.getWidth() - layoutKey.width - (int) (offset >> 32)) << 32 | (int) (offset & 4294967295L) & 4294967295L;
        placer.applyLayer(layoutKey);
        layoutKey.place(SizeValue.offsetOf(mirrored, layoutKey.origin), 0.0f, null);
    }

    public static void placeRelativeOffset(LayerPlacer placer, Placeable layoutKey, long offset) {
        int zIndex = LayoutDefaults.zIndex;
        OpAction block = OpAction.DEFAULT_BLOCK;
        if (placer.getLayoutDirection() == LayoutDirectionMode.Ltr || placer.getWidth() == 0) {
            placer.applyLayer(layoutKey);
            layoutKey.place(SizeValue.offsetOf(offset, layoutKey.origin), 0.0f, block);
            return;
        }
        // Same mirroring as placeRelativeAt, applied to an already packed offset, and placed with
        // the default layer block.
        long mirrored = (int) (offset & 4294967295L) & 4294967295L | (long) (placer.getWidth() - layoutKey.width - (int) (offset >> 32)) << 32;
        placer.applyLayer(layoutKey);
        layoutKey.place(SizeValue.offsetOf(mirrored, layoutKey.origin), 0.0f, block);
    }

    /**
     * Default hook that returns alpha unchanged.
     */
    public float modifyAlpha(LayerScope scope, float alpha) {
        return alpha;
    }

    /**
     * Places at the offset without mirroring, using the default layer block.
     */
    public static void placeWithDefaultBlock(LayerPlacer placer, Placeable layoutKey, long offset) {
        int zIndex = LayoutDefaults.zIndex;
        OpAction block = OpAction.DEFAULT_BLOCK;
        placer.applyLayer(layoutKey);
        layoutKey.place(SizeValue.offsetOf(offset, layoutKey.origin), 0.0f, block);
    }

    public abstract LayoutDirectionMode getLayoutDirection();

    public abstract int getWidth();

    /**
     * Only LayoutKeyWithLayer placeables receive needsLayer; any other placeable is placed
     * untouched.
     */
    public final void applyLayer(Placeable layoutKey) {
        if (layoutKey instanceof LayoutKeyWithLayer) {
            ((LayoutKeyWithLayer) layoutKey).attachLayer(this.needsLayer);
        }
    }

    /**
     * Packs x and y the same way as the other helpers and passes alpha through with no layer
     * block.
     */
    public final void placeWithAlpha(Placeable layoutKey, int x, int y, float alpha) {
        applyLayer(layoutKey);
        layoutKey.place(SizeValue.offsetOf(y & 4294967295L | (long) x << 32, layoutKey.origin), alpha, null);
    }

    /**
     * Same mirroring as placeRelativeAt, but places with the default layer block.
     */
    public static void placeRelative(LayerPlacer placer, Placeable layoutKey, int x, int y) {
        int zIndex = LayoutDefaults.zIndex;
        OpAction block = OpAction.DEFAULT_BLOCK;
        long offset = (long) x << 32 | y & 4294967295L;
        if (placer.getLayoutDirection() == LayoutDirectionMode.Ltr || placer.getWidth() == 0) {
            placer.applyLayer(layoutKey);
            layoutKey.place(SizeValue.offsetOf(offset, layoutKey.origin), 0.0f, block);
            return;
        }
        long mirrored = (long) (placer.getWidth() - layoutKey.width - (int) (offset >> 32)) << 32 | (int) (offset & 4294967295L) & 4294967295L;
        placer.applyLayer(layoutKey);
        layoutKey.place(SizeValue.offsetOf(mirrored, layoutKey.origin), 0.0f, block);
    }

    public static void placeWithBlock(LayerPlacer placer, Placeable layoutKey, int x, int y, Function1 layerBlock, int defaultsMask) {
        // When bit value 8 is set in defaultsMask, the given layerBlock is replaced by the default
        // block.
        if ((defaultsMask & 8) != 0) {
            int zIndex = LayoutDefaults.zIndex;
            layerBlock = OpAction.DEFAULT_BLOCK;
        }
        long offset = y & 4294967295L | (long) x << 32;
        placer.applyLayer(layoutKey);
        layoutKey.place(SizeValue.offsetOf(offset, layoutKey.origin), 0.0f, layerBlock);
    }
}
