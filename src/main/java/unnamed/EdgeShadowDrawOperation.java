/*
 * Draws a shadow strip along an edge, measured from a pivot point. A rectangle as long as the
 * distance from the pivot to the edge is rotated to the edge's direction and filled with the
 * renderer's three-color vertical gradient.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowDrawOperation extends DrawOperation {
  public final Edge edge;
  public final float pivotX;
  public final float pivotY;

  public EdgeShadowDrawOperation(Edge edge, float pivotX, float pivotY) {
    this.edge = edge;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
  }

  @Override
  public final void draw(Matrix transform, ShadowRenderer renderer, int shadowVerticalOffset, Canvas canvas) {
    // The length is the Euclidean distance; for example, edge (3,4) with pivot (0,0) gives 5.
    float shadowLength = (float) Math.hypot(edge.y - pivotY, edge.x - pivotX);
    RectF shadowRect = new RectF(0, 0, shadowLength, 0);
    shadowMatrix.set(transform);
    // Pre-operations apply before the given transform, so the rectangle is first rotated about the
    // origin, then moved to the pivot, and then transformed.
    shadowMatrix.preTranslate(pivotX, pivotY);
    shadowMatrix.preRotate(getEdgeAngle());
    shadowRect.bottom += (float) shadowVerticalOffset;
    // With offset 10, bottom becomes 10 and the shift moves the strip to y from -10 to 0, so the
    // gradient runs across its thickness.
    shadowRect.offset(0, -shadowVerticalOffset);
    int[] edgeColors = ShadowRenderer.edgeColors;
    edgeColors[0] = renderer.shadowEndColor;
    edgeColors[1] = renderer.shadowMiddleColor;
    edgeColors[2] = renderer.shadowStartColor;
    Paint edgeShadowPaint = renderer.edgeShadowPaint;
    edgeShadowPaint.setShader(new LinearGradient(shadowRect.left, shadowRect.top, shadowRect.left, shadowRect.bottom,
        edgeColors, ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));
    canvas.save();
    canvas.concat(shadowMatrix);
    canvas.drawRect(shadowRect, edgeShadowPaint);
    canvas.restore();
  }

  public final float getEdgeAngle() {
    // Takes the atan of the slope, so the angle stays between -90 and 90 degrees; equal x values
    // divide to infinity and give ±90.
    return (float) Math.toDegrees(Math.atan((edge.y - pivotY) / (edge.x - pivotX)));
  }
}
