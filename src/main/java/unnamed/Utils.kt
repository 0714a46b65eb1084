/*
 * Compose node updates here compare a value with the composer's remembered slot, store the value
 * when a node is being inserted or the value differs, and then run a block against the current
 * node. The two helpers differ only in whether that block also runs on insertion. applyUpdate
 * forwards straight to NodeUpdater.set.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.Window
import androidx.cardview.widget.CardView
import app.daltatix.R
import java.security.MessageDigest
import java.util.concurrent.Callable
import kotlin.text.Charsets
import kotlin.text.Regex
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background

public abstract class Utils {

    /**
     * JvmStatic lets Java callers reach these helpers as static methods on Utils.
     */
    public companion object {

        /** The lowered node property writes, as NodeUpdater.set. */
        @JvmStatic
        fun <T, V> applyUpdate(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)

        /** Stores [value] and applies [block] to the current node when inserting or when the value changed. */
        @JvmStatic
        public fun updateOnce(
            composer: Composer,
            value: Any?,
            block: Function2<*, *, *>,
        ) {
            // Because of the short-circuit, the slot is not read while inserting. Inserting with 5
            // stores 5 and applies; recomposing with 5 does nothing; recomposing with 6 stores 6
            // and applies again.
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, block)
            }
        }

        /** Stores [value] when inserting or when it changed; [block] is applied only to existing nodes. */
        @JvmStatic
        public fun updateIfChanged(
            composer: Composer,
            value: Any?,
            block: Function2<*, *, *>,
        ) {
            // Reading inserting once means the store and the apply decision both use the same
            // state.
            val inserting = composer.inserting
            if (inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                // On insert only the value is stored. The block runs only when an existing node
                // sees a changed value.
                if (!inserting) {
                    composer.apply(value, block)
                }
            }
        }
    }

}
