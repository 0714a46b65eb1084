/*
 * Shape that draws nothing and always reports empty bounds, while still running the base
 * constructor and the base bounds computation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsShape extends ShapeBase {
    public ZeroBoundsShape(ShapeConfig shapeConfig, ShapeOptions shapeOptions) {
        super(shapeConfig, shapeOptions);
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        // Overwrites whatever the base computation wrote, so callers always get a zero-size rect
        // at the origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, ShapeStyle shapeStyle) {
    }
}
