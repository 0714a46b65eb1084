/*
 * Compose helpers built around one static width. shaped remembers a semantics block for the shape
 * and lays out content at an offset. indicator draws a tinted spacer. Both follow the
 * restart-group pattern: compute change bits, skip the body when shouldExecute says nothing
 * changed, and give the recompose scope a block built from the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class ShadowStyles {
   public static final float width;

   static {
      // 50 / 2.4142137 is about 20.71, used as the indicator's width against its height of 25.
      width = 25.0F * 2.0F / 2.4142137F;
   }

   public static final void shaped(ShapeSpec shape, Modifier modifier, long offset, Composer composer, int changed) {
      composer.startRestartGroup(1776202187);
      // Change bits per argument: the shape slot gets 4 if changed, else 2. The modifier slot gets
      // 32 or 16. Bit 128 is always set. All are merged with the caller's changed bits.
      int flags = (composer.changed(shape) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
      if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         boolean shapeChanged = true;
         int dirty;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Masking with -897 clears bits 7 to 9 (896 is 0x380), which drops the 128 set above
            // before the bits are passed on.
            dirty = flags & -897;
         } else {
            dirty = flags & -897;
            // default: both packed float halves are NaN
            offset = 9205357640488583168L;
         }

         composer.endDefaults();
         if ((dirty & 14) != 4) {
            shapeChanged = false;
         }

         Object remembered = composer.rememberedValue();
         // A new semantics block for this shape is built and stored only when the shape bits are 4
         // or nothing has been remembered yet. Otherwise the stored block is reused across
         // recompositions.
         if (shapeChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new FontFallback(5, shape);
            composer.updateRememberedValue(remembered);
         }

         Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1)remembered);
         // Only the shape's change bits (dirty & 14) are forwarded, combined with fixed bits 432.
         ComposerRemember.layout(shape, FontLock.Y_OFFSETS, ComposableLambdas.rememberLambda(-1653527038, new ShapeContentLambda(2, offset, semanticsModifier), composer), composer, dirty & 14 | 432);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The block captures the caller's original changed bits and the offset in use, so a
         // recomposition restarts with the same inputs.
         scope.block = new ShapedRecompose(shape, modifier, offset, changed);
      }

   }

   public static final void indicator(Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(694251107);
      int defaultModifier = defaults & 1;
      int flags;
      // Bit 0 of defaults means no modifier was supplied. The slot is then marked with 6 and the
      // modifier is replaced by ModifierCompanion.instance inside the body.
      if (defaultModifier != 0) {
         flags = changed | 6;
      } else {
         flags = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         composer.skipToGroupEnd();
      } else {
         if (defaultModifier != 0) {
            modifier = ModifierCompanion.instance;
         }

         Spacers.spacer(composer, Backgrounds.background(ModifierCalls.size(modifier, width, 25.0F), ShadowPalette.tint));
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new IndicatorRecompose(modifier, changed, defaults, 0);
      }

   }
}
