/*
 * Layer that caches a transform matrix and its inverse, and pushes size, position and pivot
 * changes into a LayerState. getMatrix rebuilds the matrix from the scale and rotation properties
 * only when isMatrixDirty is set; getInverseMatrix builds on that matrix and records a failed
 * inversion as NaN. invalidate, setSize and draw keep this layer's membership in the owner view's
 * layer list in step: invalidating adds it and drawing removes it. While the owner is updating,
 * additions go to a pending list and removals leave the lists as they are.
 */
package unnamed;

import android.view.ViewParent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class LayerRenderer implements Layer {
    public final Density density;
    public Function2 drawBlock;
    public boolean isMatrixDirty;
    public boolean isInverseDirty;
    public boolean isAttached;
    public boolean released;
    public boolean isClipped;
    /**
     * Stays true until getMatrix finds a non-identity matrix; while it holds, getInverseMatrix
     * returns the forward matrix directly.
     */
    public boolean isIdentity = true;
    /**
     * Width sits in the high 32 bits and height in the low 32, which is how draw unpacks it.
     */
    public long size = 9223372034707292159L;
    /**
     * Pivot given as a fraction of the size; while it is UNSPECIFIED, draw leaves the pivot in
     * LayerState alone.
     */
    public long pivotOffset = SizeSpec.UNSPECIFIED;
    public LayerState layerState;
    public ShapeProvider shapeProvider;
    public final OwnerView view;
    public LayoutDirectionMode layoutDirection = LayoutDirectionMode.Ltr;
    public Density densityValue = DensityScopeFactory.create();
    public LayerOutline outline;
    public int mode;
    /**
     * Handed to LayerState on every draw.
     */
    public final DirtyFlags dirtyFlagSet = new DirtyFlags(16, this);
    public final LayerDrawScope drawScope = new LayerDrawScope();
    public final float[] matrixValues = MatrixFactory.create();
    /**
     * Allocated lazily by getInverseMatrix; a NaN first entry marks a matrix that could not be
     * inverted.
     */
    public float[] inverseMatrix;

    public LayerRenderer(LayerState layerState, Density density, OwnerView view, Function2 drawBlock, ShapeProvider shapeProvider) {
        this.layerState = layerState;
        this.density = density;
        this.view = view;
        this.drawBlock = drawBlock;
        this.shapeProvider = shapeProvider;
    }

    /**
     * Returns the inverse of getMatrix, or null when that matrix is singular. It recomputes only
     * when isInverseDirty is set; otherwise it reuses the cached array and returns null if the
     * last attempt failed.
     */
    public final float[] getInverseMatrix() {
        float[] inverse = this.inverseMatrix;
        if (inverse == null) {
            inverse = MatrixFactory.create();
            this.inverseMatrix = inverse;
        }
        if (!this.isInverseDirty) {
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            this.isInverseDirty = false;
            float[] matrix = getMatrix();
            // An identity matrix is its own inverse, so the forward array itself is returned and
            // no inversion runs.
            if (this.isIdentity) {
                return matrix;
            }
            // invertM returns false for a singular matrix, such as one with a zero scale. The NaN
            // stored in slot 0 lets later clean calls return null without retrying.
            if (!android.opengl.Matrix.invertM(inverse, 0, matrix, 0)) {
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    /**
     * Returns the live matrixValues array and rebuilds it first only when isMatrixDirty is set.
     */
    public final float[] getMatrix() {
        boolean dirty = this.isMatrixDirty;
        float[] matrix = this.matrixValues;
        if (dirty) {
            LayerState layerState = this.layerState;
            long pivot = layerState.pivot;
            LayerProperties layerProperties = layerState.properties;
            // an unspecified pivot is derived from the layer size
            if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
                pivot = ResultUtils.toSize(ComposeUiUtils.swapPackedFloats(this.size));
            }
            // Pivot x is the float held in the high 32 bits, and pivot y the float in the low 32.
            float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
            float scaleX = layerProperties.getScaleX();
            float scaleY = layerProperties.getScaleY();
            float rotationZ = layerProperties.getRotationZ();
            float rotationX = layerProperties.getRotationX();
            float rotationY = layerProperties.getRotationY();
            float scaleZ = layerProperties.getScaleZ();
            float scaleW = layerProperties.getScaleW();
            // The constant is pi/180, converting degrees to radians; for example, 90 degrees
            // becomes about 1.5708.
            double radiansZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radiansZ);
            float cosZ = (float) Math.cos(radiansZ);
            float negSinZ = -sinZ;
            float offsetY = scaleY * cosZ - 1.0f * sinZ;
            float rowZ = 1.0f * cosZ + scaleY * sinZ;
            double radiansX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radiansX);
            float cosX = (float) Math.cos(radiansX);
            float negSinX = -sinX;
            float sinZsinX = sinZ * sinX;
            float sinZcosX = sinZ * cosX;
            float cosZsinX = cosZ * sinX;
            float cosZcosX = cosZ * cosX;
            float offsetX = rowZ * sinX + scaleX * cosX;
            float offsetZ = rowZ * cosX + -scaleX * sinX;
            double radiansY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radiansY);
            float cosY = (float) Math.cos(radiansY);
            float negSinY = -sinY;
            float m0 = (sinZsinX * sinY + cosX * cosY) * scaleZ;
            float m1 = sinY * cosZ * scaleZ;
            float m2 = (sinY * sinZcosX + cosY * negSinX) * scaleZ;
            float m4 = (cosY * sinZsinX + negSinY * cosX) * scaleW;
            float m5 = cosZ * cosY * scaleW;
            float m6 = (cosY * sinZcosX + negSinY * negSinX) * scaleW;
            float m8 = cosZsinX * 1.0f;
            float m9 = negSinZ * 1.0f;
            float m10 = cosZcosX * 1.0f;
            // Only the upper 3x3 block and slots 12 to 14 vary. Slots 3, 7 and 11 stay 0 and slot
            // 15 stays 1, so the matrix remains affine. A shorter array is left unwritten, but
            // isMatrixDirty is still cleared.
            if (matrix.length >= 16) {
                matrix[0] = m0;
                matrix[1] = m1;
                matrix[2] = m2;
                matrix[3] = 0.0f;
                matrix[4] = m4;
                matrix[5] = m5;
                matrix[6] = m6;
                matrix[7] = 0.0f;
                matrix[8] = m8;
                matrix[9] = m9;
                matrix[10] = m10;
                matrix[11] = 0.0f;
                float negPivotX = -pivotX;
                // The translation folds in the pivot (subtract it, transform, add it back), so
                // scaling and rotation happen about the pivot rather than the origin.
                matrix[12] = m0 * negPivotX - pivotY * m4 + offsetX + pivotX;
                matrix[13] = m1 * negPivotX - pivotY * m5 + offsetY + pivotY;
                matrix[14] = negPivotX * m2 - pivotY * m6 + offsetZ;
                matrix[15] = 1.0f;
            }
            this.isMatrixDirty = false;
            // isIdentity is recomputed from the fresh values so that getInverseMatrix can skip
            // inversion.
            this.isIdentity = MatrixUtils.isIdentity(matrix);
        }
        return matrix;
    }

    /**
     * Acts only when the layer is not yet listed and not released. It asks the view to redraw and
     * lists this layer, so repeated calls before the next draw do nothing more.
     */
    public final void invalidate() {
        if (!this.isAttached && !this.released) {
            this.view.invalidate();
            updateInList(true);
        }
    }

    /**
     * Writes the position into LayerState only when it changed, with x from the high 32 bits and y
     * from the low 32. The parent is told of the invalidation on every call, whether or not
     * anything changed.
     */
    public final void setPosition(long position) {
        OwnerView ownerView = this.view;
        if (ownerView.isDirty) {
            ownerView.setRenderElevation(-4.0f);
        }
        LayerState layerState = this.layerState;
        if (!SizeValue.isEqual(layerState.position, position)) {
            layerState.position = position;
            long layerSize = layerState.size;
            layerState.properties.setPosition((int) (position >> 32), (int) (position & 4294967295L), layerSize);
        }
        ViewParent parent = ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(ownerView, ownerView);
        }
    }

    /**
     * Stores only a size that differs from the current one. It then invalidates, and the draw that
     * follows copies the size into LayerState.
     */
    public final void setSize(long newSize) {
        if (!PackedSize.isEqual(newSize, this.size)) {
            OwnerView ownerView = this.view;
            if (ownerView.isDirty) {
                ownerView.setRenderElevation(-4.0f);
            }
            this.size = newSize;
            invalidate();
        }
    }

    /**
     * Moves this layer into or out of the owner's lists when its attached state changes; a call
     * with the current value returns at once.
     */
    public final void updateInList(boolean attached) {
        if (attached != this.isAttached) {
            this.isAttached = attached;
            OwnerView ownerView = this.view;
            ArrayList layers = ownerView.layers;
            boolean updating = ownerView.isUpdating;
            // Removal from layers and pendingLayers happens only when the owner is not updating.
            // During an update, isAttached becomes false but the lists stay as they are.
            if (!attached) {
                if (!updating) {
                    layers.remove((Object) this);
                    ArrayList pendingLayers = ownerView.pendingLayers;
                    if (pendingLayers != null) {
                        pendingLayers.remove((Object) this);
                        return;
                    }
                    return;
                }
            } else if (!updating) {
                ownerView.layers.add(this);
                return;
            } else {
                ArrayList pendingLayers = ownerView.pendingLayers;
                if (pendingLayers == null) {
                    pendingLayers = new ArrayList();
                    ownerView.pendingLayers = pendingLayers;
                }
                pendingLayers.add(this);
                return;
            }
        }
    }

    /**
     * Runs only for an attached layer. It syncs pivot, size, density, layout direction and dirty
     * flags into LayerState, applies the properties, and then detaches this layer from the owner's
     * list.
     */
    public final void draw() {
        if (this.isAttached) {
            if (!SizeSpec.isEqual(this.pivotOffset, SizeSpec.UNSPECIFIED)) {
                // This block must run before the size sync below, which makes the two sizes equal
                // and would skip it.
                if (!PackedSize.isEqual(this.layerState.size, this.size)) {
                    LayerState layerState = this.layerState;
                    // A fractional pivot is scaled by the current size. For example, a pivotOffset
                    // of (0.5, 0.5) with a size of 200x100 gives a pivot of (100, 50).
                    float pivotX = Float.intBitsToFloat((int) (this.pivotOffset >> 32)) * (int) (this.size >> 32);
                    float pivotY = Float.intBitsToFloat((int) (this.pivotOffset & 4294967295L)) * (int) (this.size & 4294967295L);
                    long pivotXBits = Float.floatToRawIntBits(pivotX);
                    // Packs the float bits with x high and y low, which matches how getMatrix
                    // unpacks the pivot.
                    long pivot = Float.floatToRawIntBits(pivotY) & 4294967295L | pivotXBits << 32;
                    if (!Offset.isEqual(layerState.pivot, pivot)) {
                        layerState.pivot = pivot;
                        layerState.properties.setPivot(pivot);
                    }
                }
            }
            LayerState layerState2 = this.layerState;
            Density densityScope = this.densityValue;
            LayoutDirectionMode layoutDirection = this.layoutDirection;
            long currentSize = this.size;
            long stateSize = layerState2.size;
            LayerProperties layerProperties = layerState2.properties;
            // A size change re-sends the stored position together with the new size.
            if (!PackedSize.isEqual(stateSize, currentSize)) {
                layerState2.size = currentSize;
                long position = layerState2.position;
                layerProperties.setPosition((int) (position >> 32), (int) (4294967295L & position), currentSize);
                // When outlineSize holds the same marker value that getMatrix tests for an
                // unspecified pivot, the outline is flagged dirty and rebuilt.
                if (layerState2.outlineSize == 9205357640488583168L) {
                    layerState2.outlineDirty = true;
                    layerState2.updateOutline();
                }
            }
            layerState2.density = densityScope;
            layerState2.layoutDirection = layoutDirection;
            layerState2.dirtyFlags = this.dirtyFlagSet;
            // Density, direction and flags are set first, so applyTo and the state's draw block
            // see the current values.
            layerProperties.applyTo(densityScope, layoutDirection, layerState2, layerState2.layerDrawBlock);
            // Drawing clears attachment, so the next invalidate lists this layer again.
            updateInList(false);
        }
    }
}
