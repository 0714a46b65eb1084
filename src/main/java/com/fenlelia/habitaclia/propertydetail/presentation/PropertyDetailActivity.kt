package com.fenlelia.habitaclia.propertydetail.presentation

import android.os.Bundle
import unnamed.InjectionParameters
import unnamed.Lazies
import unnamed.LazyMode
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
import unnamed.ObservableState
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

/**
 * Property detail screen. Its view models, intent params and router are resolved inside onCreate,
 * so none of them may be read before super.onCreate has run.
 */
class PropertyDetailActivity : BaseViewActivity() {

    val intentParamsLazy = Lazies.synchronizedLazy(PropertyDetailLambda(this, 7))

    /**
     * LazyMode.NONE gives no thread safety, so both view models must be created and read on the
     * main thread only.
     */
    val detailViewModelLazy = Lazies.lazy(LazyMode.NONE, ViewModelLazyInitializer(14, this, PropertyDetailLambda(this, 8)))
    val sharedViewModelLazy = Lazies.lazy(LazyMode.NONE, ViewModelLazyInitializer(15, this, PropertyDetailLambda(this, 9)))

    val description = StateFactory.mutableState("")
    val sheetState = StateFactory.mutableState(ExpansionState.EXPANDED)
    var favoriteState: ObservableState<FavoriteStatus> = StateFactory.mutableState(FavoriteStatus.NOT_FAVORITE)
    val adStatus = StateFactory.mutableState(AdStatus.DISCARDED)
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
     * Assigned at the start of onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PropertyDetailRouter
    val eventChannel = StateFactory.mutableState(NoEvent)

    lateinit var userViewModel: UserActionHandler

    /**
     * The first call creates the detail view model through detailViewModelLazy. Later calls return
     * the same instance.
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
        userViewModel = ActivityScopes.scopeFor(this).get(
            UserActionHandler::class,
            InjectionParameters.forActivity(this),
            null
        ) as UserActionHandler

        // State is collected before the content view is set up. If getContentView returns null,
        // collection still runs and only view setup is skipped.
        FlowCollectors.collectOnLifecycle(
            getViewModel().state,
            lifecycleScope,
            lifecycle,
            PropertyDetailCollector(this, 0)
        )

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

        // The shared view model is first created here, on the first read of sharedViewModelLazy.
        FlowCollectors.collectOnLifecycle(
            (sharedViewModelLazy.value as SharedViewModel).state,
            lifecycleScope,
            lifecycle,
            PropertyDetailCollector(this, 5)
        )

        // The initial load starts only after the state, effect and shared-state collectors exist,
        // so its results already have subscribers. Keep it after them.
        val viewModel = getViewModel()
        val intentParams = intentParamsLazy.value as PropertyDetailIntentParams
        viewModel.launch(ParamsSuspendBlock(viewModel, intentParams, null, 25))

        // Added last. OnBackPressedDispatcher runs the most recently added enabled callback first,
        // so this one takes precedence over earlier ones.
        val callback = ActivityBackCallback(this, false, 4)
        onBackPressedDispatcher.addCallback(callback)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
