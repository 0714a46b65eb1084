/*
 * Draw node that renders overscroll edge effects around its content. draw first passes the size to
 * GlowState. It then either draws the content plainly, or records content and effects into a
 * lazily created RenderNode and draws that node back onto the canvas. The plain path covers an
 * empty size, a software canvas, or no stretch on either axis. Each side has a main effect and a
 * negation effect. While a main effect stretches, its negation is pulled by the main effect's
 * distance; on a pass where the negation reports stretched, it is drawn and then finished. If any
 * main effect's draw returns true, GlowState.invalidate is called once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.ui.unit.Density;

public final class EdgeEffectNode extends DrawNodeBase implements ContentDrawer {
   /**
    * Null until renderNode() first creates it, then reused on every later frame.
    */
   public RenderNode renderNode;
   public final GlowState glowState;
   public final EdgeEffects edgeEffects;

   public EdgeEffectNode(NodeContext scope, GlowState state, EdgeEffects edgeEffects) {
      super();
      this.glowState = state;
      this.edgeEffects = edgeEffects;
      this.addDelegate(scope);
   }

   /**
    * Draws the effect on a canvas rotated by the given degrees about the origin and restores the
    * canvas afterwards. It returns EdgeEffect.draw's result, which is true when the effect wants
    * more frames. A rotation of 0 skips the save and rotate.
    */
   public static boolean drawEdgeEffect(float rotation, EdgeEffect effect, Canvas canvas) {
      boolean drawn;
      if (rotation == 0.0F) {
         drawn = effect.draw(canvas);
      } else {
         int saveCount = canvas.save();
         canvas.rotate(rotation);
         drawn = effect.draw(canvas);
         canvas.restoreToCount(saveCount);
      }

      return drawn;
   }

   /**
    * Lazy getter. Go through this method rather than the field, which stays null until the first
    * call.
    */
   public final RenderNode renderNode() {
      RenderNode node = this.renderNode;
      if (node == null) {
         node = RenderNodeFactory.create();
         this.renderNode = node;
      }

      return node;
   }

   @Override
   public final void draw(ClosableResource scope) {
      CanvasDrawState drawState = scope.drawState;
      long size = drawState.getSize();
      GlowState glowState = this.glowState;
      // GlowState gets the current size on every frame, before any effect is queried or drawn.
      glowState.updateSize(size);
      Canvas canvas = CanvasFactory.nativeCanvas(drawState.holder.getCanvas());
      // read so that redraw requests invalidate this node
      glowState.redrawSignal.getValue();
      if (SizeUtils.isEmpty(drawState.getSize())) {
         scope.drawContent();
         return;
      }

      EdgeEffects edgeEffects = this.edgeEffects;
      // A RenderNode can only be drawn on a hardware-accelerated canvas. On a software canvas,
      // every non-null effect is finished and the content is drawn with no effects.
      if (!canvas.isHardwareAccelerated()) {
         EdgeEffect effect = edgeEffects.top;
         if (effect != null) {
            effect.finish();
         }

         effect = edgeEffects.bottom;
         if (effect != null) {
            effect.finish();
         }

         effect = edgeEffects.left;
         if (effect != null) {
            effect.finish();
         }

         effect = edgeEffects.right;
         if (effect != null) {
            effect.finish();
         }

         effect = edgeEffects.topNegation;
         if (effect != null) {
            effect.finish();
         }

         effect = edgeEffects.bottomNegation;
         if (effect != null) {
            effect.finish();
         }

         effect = edgeEffects.leftNegation;
         if (effect != null) {
            effect.finish();
         }

         effect = edgeEffects.rightNegation;
         if (effect != null) {
            effect.finish();
         }

         scope.drawContent();
         return;
      }

      // 30 dp converted to pixels. The RenderNode grows by twice this on the axis that is not
      // stretching, and content is shifted by it on that axis.
      float offset = scope.toPx((float)30);
      int verticalStretch;
      // verticalStretch is 1 when the top or bottom effect is animating, or when its negation is
      // still stretched; otherwise it is 0.
      if (!EdgeEffects.isAnimating(edgeEffects.top) && !EdgeEffects.isStretched(edgeEffects.topNegation) && !EdgeEffects.isAnimating(edgeEffects.bottom) && !EdgeEffects.isStretched(edgeEffects.bottomNegation)) {
         verticalStretch = 0;
      } else {
         verticalStretch = 1;
      }

      boolean horizontalStretch = EdgeEffects.isAnimating(edgeEffects.left) || EdgeEffects.isStretched(edgeEffects.leftNegation) || EdgeEffects.isAnimating(edgeEffects.right) || EdgeEffects.isStretched(edgeEffects.rightNegation);
      // When both axes stretch, the node matches the canvas exactly and no translation is applied.
      if (verticalStretch != 0 && horizontalStretch) {
         this.renderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
      } else if (verticalStretch != 0) {
         // Example: a canvas 1080 px wide with a 60 px offset gives a node 1080 + 2*60 = 1200 px
         // wide. Content is recorded 60 px in, and the final translate by -60 lines it up with the
         // canvas again.
         this.renderNode().setPosition(0, 0, canvas.getWidth() + 2 * MathUtil.roundToInt(offset), canvas.getHeight());
      } else {
         // When neither axis stretches, no effect needs drawing, so recording is skipped entirely.
         if (!horizontalStretch) {
            scope.drawContent();
            return;
         }

         this.renderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight() + 2 * MathUtil.roundToInt(offset));
      }

      // Everything drawn from here until endRecording goes into the RenderNode, not the real
      // canvas.
      RecordingCanvas recordingCanvas = this.renderNode().beginRecording();
      // A left negation that reports stretched is drawn at 90 degrees, the same rotation the right
      // effect uses, then finished right away.
      if (EdgeEffects.isStretched(edgeEffects.leftNegation)) {
         EdgeEffect negation = edgeEffects.leftNegation;
         if (negation == null) {
            negation = edgeEffects.createEdgeEffect(ImageSource.Horizontal);
            edgeEffects.leftNegation = negation;
         }

         drawEdgeEffect(90.0F, negation, recordingCanvas);
         negation.finish();
      }

      boolean needsInvalidate;
      // needsInvalidate gathers the draw results of all four main effects, so that one invalidate
      // call covers every side.
      if (EdgeEffects.isAnimating(edgeEffects.left)) {
         EdgeEffect leftEffect = edgeEffects.getOrCreateLeft();
         needsInvalidate = drawEdgeEffect(270.0F, leftEffect, recordingCanvas);
         if (EdgeEffects.isStretched(edgeEffects.left)) {
            // The low 32 bits of the packed displacement are read back as a float. Left and right
            // use this half; top and bottom use the high half.
            float displacement = Float.intBitsToFloat((int)(glowState.getDisplacement() & 4294967295L));
            EdgeEffect negation = edgeEffects.leftNegation;
            if (negation == null) {
               negation = edgeEffects.createEdgeEffect(ImageSource.Horizontal);
               edgeEffects.leftNegation = negation;
            }

            float distance = 0.0F;
            // EdgeEffect.getDistance exists only from API 31. On older releases the negation is
            // pulled with distance 0.
            if (Build.VERSION.SDK_INT >= 31) {
               distance = EdgeEffectApi.getDistance(leftEffect);
            }

            // The left displacement is mirrored before it reaches the negation, so 0.25 becomes
            // 0.75. Bottom does the same, but top and right pass theirs unchanged.
            displacement = 1.0F - displacement;
            if (Build.VERSION.SDK_INT >= 31) {
               // onPullDistance is also API 31+. Older releases fall back to EdgeEffect.onPull
               // with the same two values.
               EdgeEffectApi.onPullDistance(negation, distance, displacement);
            } else {
               negation.onPull(distance, displacement);
            }
         }
      } else {
         needsInvalidate = false;
      }

      if (EdgeEffects.isStretched(edgeEffects.topNegation)) {
         EdgeEffect negation = edgeEffects.topNegation;
         if (negation == null) {
            negation = edgeEffects.createEdgeEffect(ImageSource.Vertical);
            edgeEffects.topNegation = negation;
         }

         drawEdgeEffect(180.0F, negation, recordingCanvas);
         negation.finish();
      }

      if (EdgeEffects.isAnimating(edgeEffects.top)) {
         EdgeEffect topEffect = edgeEffects.getOrCreateTop();
         // The effect is drawn first and then OR-ed with needsInvalidate. Because of this order
         // the top effect is always drawn, even when needsInvalidate is already true.
         needsInvalidate = drawEdgeEffect(0.0F, topEffect, recordingCanvas) || needsInvalidate;
         if (EdgeEffects.isStretched(edgeEffects.top)) {
            // The high 32 bits are read back as a float and used unmirrored for the top negation.
            float displacement = Float.intBitsToFloat((int)(glowState.getDisplacement() >> 32));
            EdgeEffect negation = edgeEffects.topNegation;
            if (negation == null) {
               negation = edgeEffects.createEdgeEffect(ImageSource.Vertical);
               edgeEffects.topNegation = negation;
            }

            float distance = 0.0F;
            if (Build.VERSION.SDK_INT >= 31) {
               distance = EdgeEffectApi.getDistance(topEffect);
            }

            if (Build.VERSION.SDK_INT >= 31) {
               EdgeEffectApi.onPullDistance(negation, distance, displacement);
            } else {
               negation.onPull(distance, displacement);
            }
         }
      }

      if (EdgeEffects.isStretched(edgeEffects.rightNegation)) {
         EdgeEffect negation = edgeEffects.rightNegation;
         if (negation == null) {
            negation = edgeEffects.createEdgeEffect(ImageSource.Horizontal);
            edgeEffects.rightNegation = negation;
         }

         // The right negation is drawn at 270 degrees, the rotation the left effect uses, then
         // finished.
         drawEdgeEffect(270.0F, negation, recordingCanvas);
         negation.finish();
      }

      if (EdgeEffects.isAnimating(edgeEffects.right)) {
         EdgeEffect rightEffect = edgeEffects.getOrCreateRight();
         needsInvalidate = drawEdgeEffect(90.0F, rightEffect, recordingCanvas) || needsInvalidate;
         if (EdgeEffects.isStretched(edgeEffects.right)) {
            // Right uses the low half as is, while left applies 1 - displacement to the same half.
            float displacement = Float.intBitsToFloat((int)(glowState.getDisplacement() & 4294967295L));
            EdgeEffect negation = edgeEffects.rightNegation;
            if (negation == null) {
               negation = edgeEffects.createEdgeEffect(ImageSource.Horizontal);
               edgeEffects.rightNegation = negation;
            }

            float distance = 0.0F;
            if (Build.VERSION.SDK_INT >= 31) {
               distance = EdgeEffectApi.getDistance(rightEffect);
            }

            if (Build.VERSION.SDK_INT >= 31) {
               EdgeEffectApi.onPullDistance(negation, distance, displacement);
            } else {
               negation.onPull(distance, displacement);
            }
         }
      }

      if (EdgeEffects.isStretched(edgeEffects.bottomNegation)) {
         EdgeEffect negation = edgeEffects.bottomNegation;
         if (negation == null) {
            negation = edgeEffects.createEdgeEffect(ImageSource.Vertical);
            edgeEffects.bottomNegation = negation;
         }

         // The bottom negation uses 0 degrees, the top effect's rotation, while the top negation
         // above uses bottom's 180.
         drawEdgeEffect(0.0F, negation, recordingCanvas);
         negation.finish();
      }

      if (EdgeEffects.isAnimating(edgeEffects.bottom)) {
         EdgeEffect bottomEffect = edgeEffects.getOrCreateBottom();
         needsInvalidate = drawEdgeEffect(180.0F, bottomEffect, recordingCanvas) || needsInvalidate;
         if (EdgeEffects.isStretched(edgeEffects.bottom)) {
            float displacement = Float.intBitsToFloat((int)(glowState.getDisplacement() >> 32));
            EdgeEffect negation = edgeEffects.bottomNegation;
            if (negation == null) {
               negation = edgeEffects.createEdgeEffect(ImageSource.Vertical);
               edgeEffects.bottomNegation = negation;
            }

            float distance = 0.0F;
            if (Build.VERSION.SDK_INT >= 31) {
               distance = EdgeEffectApi.getDistance(bottomEffect);
            }

            displacement = 1.0F - displacement;
            if (Build.VERSION.SDK_INT >= 31) {
               EdgeEffectApi.onPullDistance(negation, distance, displacement);
            } else {
               negation.onPull(distance, displacement);
            }
         }
      }

      if (needsInvalidate) {
         glowState.invalidate();
      }

      float translateX;
      // Content is shifted by offset only on the axes that are not stretching. This matches the
      // enlarged node size chosen above, so the final translate cancels it.
      if (horizontalStretch) {
         translateX = 0.0F;
      } else {
         translateX = offset;
      }

      float translateY;
      if (verticalStretch != 0) {
         translateY = 0.0F;
      } else {
         translateY = offset;
      }

      UiDirection layoutDirection = scope.getLayoutDirection();
      // Points the shared draw parameters at the recording canvas so drawContent records into the
      // RenderNode. The previous density, direction, canvas, size and graphics layer are kept in
      // locals and restored in the outer finally.
      DrawScopeState recordingState = new DrawScopeState();
      recordingState.canvas = recordingCanvas;
      long recordingSize = drawState.getSize();
      DrawParamsHolder holder = drawState.holder;
      DrawSettings previousSettings = ((CanvasDrawState)holder.owner).drawSettings;
      Density previousDensity = previousSettings.density;
      UiDirection previousDirection = previousSettings.layoutDirection;
      SavedCanvasInfo previousCanvas = holder.getCanvas();
      long previousSize = drawState.holder.getSize();
      DrawParamsHolder currentHolder = drawState.holder;
      PreviousDelegate previousLayer = (PreviousDelegate)currentHolder.graphicsLayer;
      currentHolder.setDensity(scope);
      currentHolder.setLayoutDirection(layoutDirection);
      currentHolder.setCanvas(recordingState);
      currentHolder.setSize(recordingSize);
      // graphicsLayer is cleared while recording and put back to the saved value in the finally
      // block.
      currentHolder.graphicsLayer = null;
      recordingState.save();

      // The translation is undone in its own finally. The outer finally then restores the canvas
      // save and every saved parameter, so an exception from drawContent still leaves the holder
      // as it was.
      try {
         ((TypedDelegate)drawState.holder.transform).moveTo(translateX, translateY);

         try {
            scope.drawContent();
         } finally {
            ((TypedDelegate)drawState.holder.transform).moveTo(-translateX, -translateY);
         }
      } finally {
         recordingState.restore();
         DrawParamsHolder restoredHolder = drawState.holder;
         restoredHolder.setDensity(previousDensity);
         restoredHolder.setLayoutDirection(previousDirection);
         restoredHolder.setCanvas(previousCanvas);
         restoredHolder.setSize(previousSize);
         restoredHolder.graphicsLayer = previousLayer;
      }

      // Recording ends only after the holder is restored. The node is drawn translated by the
      // negative offset, which cancels the offset applied to content while recording.
      this.renderNode().endRecording();
      int saveCount = canvas.save();
      canvas.translate(-translateX, -translateY);
      canvas.drawRenderNode(this.renderNode());
      canvas.restoreToCount(saveCount);
   }
}
