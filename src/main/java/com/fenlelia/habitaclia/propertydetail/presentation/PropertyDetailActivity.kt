/*
 * Hosts a property's detail screen. onCreate first resolves a router and a user-action handler
 * from the activity's scope. It then feeds the detail view model's state and effects, and the
 * shared view model's state, into PropertyDetailCollector instances, sets up the content view and
 * starts the detail view model with the intent parameters. Most fields are Compose-style mutable
 * states created once per activity instance. The get()-only properties return those same objects
 * under other names, so a write through any alias is seen through all of them. The router and the
 * user handler exist only after onCreate has run.
 */
package com.fenlelia.habitaclia.propertydetail.presentation

import android.os.Bundle
import unnamed.InjectionParameters
import unnamed.Lazies
import unnamed.ViewModelLazyInitializer

import unnamed.ActivityBackCallback
import unnamed.ActivityScopes
import unnamed.AdStatus
import unnamed.BaseViewActivity
import unnamed.BoundFunctionReference
import unnamed.ExpansionState
import unnamed.FavoriteStatus
import unnamed.FlowCollectors
import unnamed.IntStateHolder
import unnamed.NoEvent
import unnamed.ParamsSuspendBlock
import unnamed.PropertyDetailCollector
import unnamed.PropertyDetailIntentParams
import unnamed.PropertyDetailLambda
import unnamed.PropertyDetailRouter
import unnamed.PropertyDetailViewModel
import unnamed.SharedViewModel
import unnamed.StateFactory
import unnamed.UserActionHandler
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import unnamed.ContactInfo
import unnamed.NotesUpdate
import unnamed.ContactViewModel
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class PropertyDetailActivity : BaseViewActivity() {

    /**
     * Synchronized lazy; onCreate reads it as PropertyDetailIntentParams to start the view model,
     * and the intentParams property hands out this same Lazy object under another type.
     */
    val intentParamsLazy = Lazies.synchronizedLazy(PropertyDetailLambda(this, 7))

    /**
     * LazyThreadSafetyMode.NONE gives no thread safety, so both view models must be created and read on the
     * main thread only.
     */
    val detailViewModelLazy = Lazies.lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(14, this, PropertyDetailLambda(this, 8)))
    val sharedViewModelLazy = Lazies.lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(15, this, PropertyDetailLambda(this, 9)))

    /**
     * Each state below is created when the activity instance is built, so every new instance
     * starts again from these initial values.
     */
    val description = StateFactory.mutableState("")
    val sheetState = StateFactory.mutableState(ExpansionState.EXPANDED)
    @JvmField
    var favoriteState: MutableState<in FavoriteStatus> = StateFactory.mutableState(FavoriteStatus.NOT_FAVORITE)
    val adStatus = StateFactory.mutableState(AdStatus.EXPANDED)
    val pendingDialog = StateFactory.mutableState(null)
    val pendingRequest = StateFactory.mutableState(null)
    val pendingError = StateFactory.mutableState(null)
    val contactMessage = StateFactory.mutableState("")
    val pendingNavigation = IntStateHolder(0)
    val pendingAction = StateFactory.mutableState(null)
    val isLoading = StateFactory.mutableState(false)
    val phoneNumber = StateFactory.mutableState("")
    val email = StateFactory.mutableState("")
    val name = StateFactory.mutableState("")
    val isEmailVisible = StateFactory.mutableState(false)
    val message = StateFactory.mutableState("")
    val subject = StateFactory.mutableState("")
    val reference = StateFactory.mutableState("")
    val isCallEnabled = StateFactory.mutableState(false)
    val isFormValid = StateFactory.mutableState(false)
    val isShareVisible = StateFactory.mutableState(false)
    val isFavoriteVisible = StateFactory.mutableState(false)

    /**
     * Assigned in onCreate. Reading it before then, directly or through propertyDetailRouter or
     * contactRouter, throws UninitializedPropertyAccessException.
     */
    lateinit var router: PropertyDetailRouter
    val eventChannel = StateFactory.mutableState(NoEvent)

    lateinit var userViewModel: UserActionHandler

    // The same screen state under the names the detail's parts give it.
    @get:JvmName("detailViewModel")
    val viewModel: PropertyDetailViewModel get() = getViewModel()
    @Suppress("UNCHECKED_CAST")
    val intentParams: Lazy<NotesUpdate> get() = intentParamsLazy as Lazy<NotesUpdate>
    val propertyDetailRouter: PropertyDetailRouter get() = router
    val contactRouter: PropertyDetailRouter get() = router
    val discardState get() = adStatus
    val sectionState get() = sheetState
    val infoMessage get() = contactMessage
    val dialogMessage get() = message
    val dialogTitle get() = subject
    val contactPhone get() = phoneNumber
    val contactEmail get() = email
    val contactName get() = name
    val adReference = mutableStateOf("")
    val isContacted = mutableStateOf(false)
    val isSaved = StateFactory.mutableState(false)
    val contactInfo = mutableStateOf<ContactInfo?>(null)
    val featuredBadgeVisible = StateFactory.mutableState(false)
    val contactBarState = StateFactory.mutableState(null)
    /** The detail's last drawn state and the contact sheet's view model. */
    val detailState = StateFactory.mutableState(null)
    val contactViewModel: Lazy<ContactViewModel> = unnamed.contactViewModelOf(this)
    val propertyDetail = mutableStateOf<unnamed.PropertyDetailModel?>(null)
    val events get() = contactMessage
    val propertyState get() = propertyDetail
    val headlineState get() = description
    val favoriteFlag get() = favoriteState
    val galleryState = StateFactory.mutableState(null)
    val selectedImageState = IntStateHolder(0)
    val contactFormState = StateFactory.mutableState(false)
    val phoneVisibleState get() = isCallEnabled
    val mapExpandedState = StateFactory.mutableState(false)
    val similarAdsState = StateFactory.mutableState(null)
    val isLoggedInState = StateFactory.mutableState(false)
    val messageState get() = message
    val emailState get() = email
    val nameState get() = name
    val phoneState get() = phoneNumber
    val termsAcceptedState get() = isFormValid
    val visitDateState = StateFactory.mutableState("")
    val commentState = StateFactory.mutableState("")
    val mortgageState = StateFactory.mutableState(null)
    val energyState = StateFactory.mutableState(null)
    val reportDialog = unnamed.ReportDialogState()
    /**
     * Resolved from Koin on the first read, not when the activity is built, and wrapped in a state
     * only once; later reads return that same state.
     */
    val sessionInfo by lazy { StateFactory.mutableState(get<unnamed.SessionInfo>()) }
    val bottomSheetState get() = sheetState
    val featuredPostTracker get() = unnamed.FeaturedPostTracker

    /**
     * The cast fails with ClassCastException if the lazy yields anything other than a
     * PropertyDetailViewModel.
     */
    fun getViewModel(): PropertyDetailViewModel = detailViewModelLazy.value as PropertyDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The router receives a reference to onActivityResultCallback
        router = ActivityScopes.scopeFor(this).get(
            PropertyDetailRouter::class,
            InjectionParameters.forActivity(
                this,
                BoundFunctionReference(
                    1,
                    this,
                    PropertyDetailActivity::class.java,
                    "onActivityResultCallback",
                    "onActivityResultCallback(Lcom/fenlelia/habitaclia/propertydetail/router/PropertyDetailResultCallback;)V",
                    0,
                    11
                )
            ),
            null
        ) as PropertyDetailRouter
        // Resolved from the same activity scope as the router, but without a result callback.
        userViewModel = ActivityScopes.scopeFor(this).get(
            UserActionHandler::class,
            InjectionParameters.forActivity(this),
            null
        ) as UserActionHandler

        // The state collector is registered before the content view is set up, while the effects
        // collector below is registered after it.
        FlowCollectors.collectOnLifecycle(
            getViewModel().state,
            lifecycleScope,
            lifecycle,
            PropertyDetailCollector(this, 0)
        )

        // When getContentView returns null no content is set up, but the remaining collectors and
        // the view model start still run.
        val view = getContentView()
        if (view != null) {
            setupContentView(view)
        }

        FlowCollectors.collectOnLifecycle(
            getViewModel().effects,
            lifecycleScope,
            this,
            PropertyDetailCollector(this, 1)
        )

        // Reading sharedViewModelLazy here creates the shared view model if nothing has read it
        // yet.
        FlowCollectors.collectOnLifecycle(
            (sharedViewModelLazy.value as SharedViewModel).state,
            lifecycleScope,
            lifecycle,
            PropertyDetailCollector(this, 5)
        )

        // The view model is launched last, so all three collectors are registered before the
        // launched work is handed to it.
        val viewModel = getViewModel()
        val intentParams = intentParamsLazy.value as PropertyDetailIntentParams
        viewModel.launch(ParamsSuspendBlock(viewModel, intentParams, null, 25))

        val callback = ActivityBackCallback(this, false, 4)
        onBackPressedDispatcher.addCallback(callback)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val screenId = 0
        const val stableFlag = 0
    }
}
