package unnamed

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** Hands on to the real stringResource. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = callComposable(composer) { stringResource(id) }

    @JvmStatic
    fun format(id: Int, args: Array<out Any?>, composer: Composer): String =
        callComposable(composer) { stringResource(id, *args.map { it ?: "null" }.toTypedArray()) }

    /** A confirm dialog's extra content (OwnerConditionsDialog's): none. */
    @JvmField
    val dialogContent: Any? = null

    // The same calls under the program's other spellings.
    @JvmStatic
    fun get(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun string(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<out Any?>, composer: Composer): String = format(id, args, composer)
}

/** Hands on to the real painterResource. */
object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = callComposable(composer) { painterResource(id) }
}

typealias ResourceHelpers = StringResources
typealias Painters = PainterResources

/** The real painterResource under the tab item's spelling (ComposeLambda 5). */
object ImageResources {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = PainterResources.painterResource(id, changed, composer)
}
