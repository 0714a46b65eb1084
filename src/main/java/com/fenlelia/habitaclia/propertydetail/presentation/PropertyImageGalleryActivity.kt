/*
 * Shows a property's images on a gallery screen that is allowed to rotate. onCreate resolves a
 * user-action handler, sets up the content view and feeds the gallery view model's state and
 * effects into PropertyImageGalleryCollector instances. It then dispatches ShowGalleryImages with
 * the selected index and the image list from the gallery arguments. After that, the shared view
 * model's state and the contact view model's UiEvent states are collected, each into its own
 * collector built with index 4.
 */
package com.fenlelia.habitaclia.propertydetail.presentation

import android.os.Bundle
import unnamed.InjectionParameters
import unnamed.Lazies
import unnamed.ViewModelLazyInitializer

import unnamed.ActivityScopes
import unnamed.BaseViewActivity
import unnamed.FlowCollectors
import unnamed.GalleryArgs
import unnamed.IntStateHolder
import unnamed.PropertyImageGalleryCollector
import unnamed.PropertyImageGalleryLambda
import unnamed.PropertyImageGalleryViewModel
import unnamed.SharedViewModel
import unnamed.ShowGalleryImages
import unnamed.StateFactory
import unnamed.UserActionHandler
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.ContactViewModel
import unnamed.UiEvent

class PropertyImageGalleryActivity : BaseViewActivity() {

    /**
     * Both gallery view models use LazyThreadSafetyMode.NONE, so they must only be touched on the main thread.
     */
    val viewModelLazy = Lazies.lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(16, this, PropertyImageGalleryLambda(this, 0)))
    @JvmField
    val eventChannel = IntStateHolder(0)
    @JvmField
    val caption = StateFactory.mutableState("")

    val sharedViewModelLazy = Lazies.lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(17, this, PropertyImageGalleryLambda(this, 2)))
    val isZoomed = StateFactory.mutableState(false)
    @JvmField
    val isLoading = StateFactory.mutableState(false)
    @JvmField
    val pendingImage = StateFactory.mutableState(null)
    @JvmField
    val pendingIndex = StateFactory.mutableState(null)
    @JvmField
    val pendingUrl = StateFactory.mutableState(null)

    lateinit var userViewModel: UserActionHandler

    // The gallery's state under the names its parts give it.
    val events get() = caption
    val galleryState = StateFactory.mutableState(null)
    val galleryConfig = StateFactory.mutableState(null)
    val initialData = unnamed.FullScreenGalleryLegacyInitialData
    val galleryTracker get() = unnamed.GalleryTracker
    /** The contact dialog's view model, as the detail's. */
    val contactViewModel: Lazy<ContactViewModel> = unnamed.contactViewModelOf(this)

    /**
     * Synchronized lazy; the cast to GalleryArgs in onCreate fails with ClassCastException if the
     * lambda yields another type.
     */
    val galleryArgsLazy = Lazies.synchronizedLazy(PropertyImageGalleryLambda(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allow rotation in the gallery
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Resolved from the activity scope before the content view is set up, so it is already
        // assigned when setupContentView is called.
        userViewModel = ActivityScopes.scopeFor(this).get(
            UserActionHandler::class,
            InjectionParameters.forActivity(this),
            null
        ) as UserActionHandler

        val view = getContentView()
        if (view != null) {
            setupContentView(view)
        }

        // The state and effects collectors are both registered before the images are dispatched
        // below.
        FlowCollectors.collectOnLifecycle(
            getViewModel().state,
            lifecycleScope,
            lifecycle,
            PropertyImageGalleryCollector(this, 2)
        )

        FlowCollectors.collectOnLifecycle(
            getViewModel().effects,
            lifecycleScope,
            this,
            PropertyImageGalleryCollector(this, 3)
        )

        // The dispatch comes after both collectors are registered. For example, arguments with
        // selectedIndex 2 send ShowGalleryImages(2, list) to the view model once per onCreate.
        val galleryArgs = galleryArgsLazy.value as GalleryArgs
        getViewModel().dispatch(
            ShowGalleryImages(
                galleryArgs.selectedIndex,
                galleryArgs.propertyImagesList
            )
        )

        // Reading sharedViewModelLazy here creates the shared view model if nothing has read it
        // yet; its state is collected only after the images were dispatched.
        FlowCollectors.collectOnLifecycle(
            (sharedViewModelLazy.value as SharedViewModel).state,
            lifecycleScope,
            lifecycle,
            PropertyImageGalleryCollector(this, 4)
        )
        // The contact dialog's states reach the same collector: a lead being sent sets isLoading (the result's contact_sent).
        FlowCollectors.collectOnLifecycle(contactViewModel.value.uiState.filterIsInstance<UiEvent>(), lifecycleScope, lifecycle, PropertyImageGalleryCollector(this, 4))
    }

    /**
     * Whichever call comes first creates the gallery view model; the cast fails with
     * ClassCastException for any other type.
     */
    fun getViewModel(): PropertyImageGalleryViewModel = viewModelLazy.value as PropertyImageGalleryViewModel

    companion object {
        const val DEFAULT_INDEX = 0
        const val screenId = 0
    }
}
