/*
 * Version-gated wrappers over Android calls whose signatures changed between API levels. Each one
 * checks SDK_INT and calls the newer overload when it is available, otherwise the deprecated one,
 * with the deprecation warnings suppressed.
 */
@file:JvmName("CompatExtensions")

package app.daltatix.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

@Suppress("DEPRECATION")
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.getDrawable(drawableRes)
    } else {
        this.resources.getDrawable(drawableRes)
    }

@Suppress("DEPRECATION")
fun String.fromHtmlCompat(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }

/**
 * The return type is inferred as Int, the packed ARGB color. From M on, the theme overload
 * resolves the color against the context's theme.
 */
@Suppress("DEPRECATION")
fun Context.getColorCompat(@ColorRes colorRes: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.resources.getColor(colorRes, this.theme)
    } else {
        this.resources.getColor(colorRes)
    }
