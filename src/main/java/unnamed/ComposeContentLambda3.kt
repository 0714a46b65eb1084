/*
 * Packs three composable bodies into one Function2, chosen by lambdaId, and each body casts the
 * untyped first, second and third captures to the types it expects. Case 6 passes a mutable state,
 * a Function0 and an ActionConfig to ComposableHelpers.content. Case 16 builds the full-screen
 * gallery for an activity and caches its callbacks in the composer. Case 18 wraps content in
 * AppTheme.insetsHost. In every case p1 is the Composer, while p2 is read, as the changed-flags
 * Int, only in case 16; any other id throws IllegalStateException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.RemoteException
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.pager.PagerState
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Several composable lambdas merged into one class; [lambdaId] selects the body that [invoke] runs.
 */
class ComposeContentLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; invoke switches on it, so the casts applied to first, second and
     * third only hold for the id they were captured with.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Meaning depends on lambdaId, e.g. for 16 first is the gallery activity, second the
     * GalleryPosition and third the PagerState.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = this.lambdaId
        val modifier = ModifierCompanion.INSTANCE
        var unit: Unit? = null
        // Compared by identity against rememberedValue() in case 16; a match is handled like a
        // changed activity, so a new callback is built and stored.
        val empty = ComposerEmpty.EMPTY
        var index = 0
        val third = this.third
        val second = this.second
        val first = this.first
        when (id) {
            6 -> {
                val state = first as MutableState<Any?>
                val function = third as Function0<*>
                val config = second as ActionConfig
                val composer = p1 as Composer
                // Changed flags come from updateChangedFlags(1), not from p2, which this branch
                // never reads.
                ComposableHelpers.content(state, function, config, composer, MapsModuleLoader.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val activity = first as PropertyImageGalleryActivity
                val position = second as GalleryPosition
                val pagerContent = third as PagerState
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Only the low two bits of p2 matter here: for p2 = 2, shouldExecute gets bit 0 =
                // 0 and false; for p2 = 3 it gets 1 and true.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val uiState = activity.galleryState.value as GalleryUiState?
                    val images = position.images
                    val imageIndex = position.index
                    val changed = composer.changedInstance(activity)
                    // Each rememberedValue call reads the next remembered slot, so the five cache
                    // blocks below must keep their order; a value is rebuilt only when the
                    // activity instance changed or the slot is empty.
                    var contactReference = composer.rememberedValue()
                    if (changed || contactReference === empty) {
                        // Bound reference to the activity's showContactDialog, passed to gallery
                        // as its Function0.
                        val reference = FunctionReferenceLambda(
                            0, activity, PropertyImageGalleryActivity::class.java, "showContactDialog",
                            "showContactDialog()V", 0, 14
                        )
                        composer.updateRememberedValue(reference)
                        contactReference = reference
                    }
                    val reference = contactReference as FunctionReferenceBase
                    val config = activity.galleryConfig.value as GalleryConfig?
                    val initialData: FullScreenGalleryLegacyInitialData = activity.initialData
                    val changed1 = composer.changedInstance(activity)
                    var firstEvent = composer.rememberedValue()
                    if (changed1 || firstEvent === empty) {
                        // Selectors 0 and 1 give two distinct Function1 callbacks, passed to
                        // gallery before and after the contact-dialog reference.
                        firstEvent = GalleryEventLambda(activity, 0)
                        composer.updateRememberedValue(firstEvent)
                    }
                    val function = firstEvent as Function1<*, *>
                    val function1 = reference as Function0<*>
                    val changed2 = composer.changedInstance(activity)
                    var secondEvent = composer.rememberedValue()
                    if (changed2 || secondEvent === empty) {
                        secondEvent = GalleryEventLambda(activity, 1)
                        composer.updateRememberedValue(secondEvent)
                    }
                    val function2 = secondEvent as Function1<*, *>
                    val changed3 = composer.changedInstance(activity)
                    var activityCallback = composer.rememberedValue()
                    if (changed3 || activityCallback === empty) {
                        activityCallback = ActivityLambda(10, activity)
                        composer.updateRememberedValue(activityCallback)
                    }
                    val callback = activityCallback as Function3<Any?, Any?, Any?, Any?>
                    val changed4 = composer.changedInstance(activity)
                    var galleryContent = composer.rememberedValue()
                    if (changed4 || galleryContent === empty) {
                        galleryContent = GalleryContentLambda(activity, 0)
                        composer.updateRememberedValue(galleryContent)
                    }
                    // uiState and config may be null; images and index come from position, and the
                    // trailing Int is a constant flags value.
                    FieldSquarer.gallery(
                        uiState, images, imageIndex, function, function1, function2, config, initialData, callback,
                        galleryContent as Function2<*, *, *>, pagerContent, composer, 2097160
                    )
                } else {
                    // Lets the composer move past this group without running the gallery body when
                    // shouldExecute returns false.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val host = first as ComponentActivity
                val insets = second as WindowInsets
                val content = third as ComposableLambda
                val composer = p1 as Composer
                // As in case 6, p2 is ignored and constant flags from updateChangedFlags(385) are
                // used.
                AppTheme.insetsHost(host, insets, content, composer, MapsModuleLoader.updateChangedFlags(385))
                return Unit
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * id is stored directly as lambdaId, selecting the branch invoke runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, id: Int) {
        lambdaId = id
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Assigns the same four fields as the constructor above; only id affects which branch runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Int, id: Int) {
        lambdaId = id
        this.first = first
        this.second = second
        this.third = third
    }

    // Takes the second and third values in swapped order.
    constructor(first: Any?, third: Any?, second: Any?, variant: Int, id: Int, swapped: Boolean) {
        // Callers pass the third value before the second; the swapped flag only selects this
        // overload and is not stored.
        lambdaId = id
        this.first = first
        this.third = third
        this.second = second
    }

}
