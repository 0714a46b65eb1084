/*
 * Hosts the property search results screen for a URL passed in the API_URL extra. onCreate first
 * resolves a router and a coordinator from this activity's Koin scope, then checks the URL. With
 * no URL it navigates through the view model's router and returns before any collection or loading
 * starts. Otherwise it hands loading state and UI events to PropertiesCollector instances and asks
 * the view model to load the URL. onRestart sets the mode state back to Search.
 */
package com.fenlelia.habitaclia.properties.presentation

import android.os.Bundle
import unnamed.KoinScopes
import unnamed.LazyFactory
import unnamed.ParameterFactory

import unnamed.BaseActivity
import unnamed.SearchResultsViewModel
import unnamed.IntState
import unnamed.KoinResolverLambda
import unnamed.ListScrollState
import unnamed.NavigatorActions
import unnamed.PropertiesCollector
import unnamed.PropertiesCoordinator
import unnamed.PropertiesLambda
import unnamed.PropertiesMode
import unnamed.PropertiesRouter
import unnamed.ReceiverDispatcher
import unnamed.StateFactory
import unnamed.SuspendActionLambda
import unnamed.UrlRequest
import unnamed.CollectionsUtil
import unnamed.Coroutines
import unnamed.ContactViewModel

class PropertiesActivity : BaseActivity() {

    /**
     * Both stay null until onCreate assigns them, and propertiesRouter reads router with !!, so
     * reading it earlier throws.
     */
    var router: PropertiesRouter? = null
    var coordinator: PropertiesCoordinator? = null

    /**
     * Both view models use NONE-mode lazies, so their first reads are expected on one thread.
     */
    val viewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, KoinResolverLambda(10, this, PropertiesLambda(this, 0)))
    val secondaryViewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, KoinResolverLambda(11, this, PropertiesLambda(this, 3)))

    /**
     * Holds a PropertiesMode, not a Boolean: it starts at Search and onRestart sets it back to
     * Search.
     */
    val isRefreshing = StateFactory.mutableStateOf(PropertiesMode.Search)
    val query = StateFactory.mutableStateOf("")
    val isLoading = StateFactory.mutableStateOf(false)
    val isEmpty = StateFactory.mutableStateOf(false)
    val url = StateFactory.mutableStateOf("")
    val title = StateFactory.mutableStateOf("")
    val subtitle = StateFactory.mutableStateOf("")
    val isFilterOpen = StateFactory.mutableStateOf(false)
    val isMapVisible = StateFactory.mutableStateOf(false)
    val isSaved = StateFactory.mutableStateOf(false)
    val isOptionEnabled = StateFactory.mutableStateOf(false)
    val debouncer = IntState(0)
    val scrollState = ListScrollState()
    /** The list's position (the results' content sets its lazy list state; a search records it). */
    val listState = unnamed.ResultsListPosition()

    /**
     * Casts on each read, so a resolved object of another type throws ClassCastException.
     */
    val viewModel: SearchResultsViewModel
        get() = viewModelLazy.value as SearchResultsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The router gets this activity and a ReceiverDispatcher naming onActivityResultCallback
        // with its JVM signature, which takes a PropertiesResultCallback. Router and coordinator
        // are resolved before the URL check, so both exist even on the early return.
        router = KoinScopes.scopeOf(this).get(
            PropertiesRouter::class,
            ParameterFactory.parametersOf(
                this, ReceiverDispatcher(
                    1, this, PropertiesActivity::class.java, "onActivityResultCallback",
                    "onActivityResultCallback(Lcom/fenlelia/habitaclia/properties/router/PropertiesResultCallback;)V", 0, 10
                )
            ), null
        ) as PropertiesRouter
        coordinator = KoinScopes.scopeOf(this).get(
            PropertiesCoordinator::class,
            ParameterFactory.parametersOf(this), null
        ) as PropertiesCoordinator

        val urlFromIntent = intent.getStringExtra("API_URL")

        // A null or empty URL navigates with the view model router's destination and origin and
        // returns. No collectors are attached and nothing is loaded, and the activity is not
        // finished here.
        if (urlFromIntent.isNullOrEmpty()) {
            val viewModelRouter = viewModel.router
            NavigatorActions.navigate(viewModelRouter.destination, viewModelRouter.origin)
            return
        }

        CollectionsUtil.collectInLifecycle(
            viewModel.loadingState,
            Coroutines.lifecycleScope(this),
            lifecycle,
            PropertiesCollector(this, 3)
        )

        // Configured between the two collectors and only when a root view is found; a missing view
        // skips just this step.
        val container = findRootView()
        if (container != null) {
            configureRootView(container)
        }

        CollectionsUtil.collectInOwner(
            viewModel.uiEvents,
            Coroutines.lifecycleScope(this),
            this,
            PropertiesCollector(this, 4)
        )

        // Start loading the given URL
        val loader = viewModel
        // The load is launched through the view model with the URL wrapped in a UrlRequest, and
        // only after both collectors are attached.
        loader.launchAction(SuspendActionLambda(loader, UrlRequest(urlFromIntent), null, 1))
    }

    /** The message the screen shows (the event handler puts it in [query]). */
    val events get() = query

    /**
     * Kotlin's default synchronized lazy, resolving a ContactViewModel from the activity scope on
     * first access with no parameters.
     */
    val lazyRouter = lazy { KoinScopes.scopeOf(this).get(ContactViewModel::class, null, null) }

    val propertiesRouter: PropertiesRouter get() = router!!

    /**
     * Returns the same instance as viewModel and creates it if it has not been read yet.
     */
    fun zero(): SearchResultsViewModel = viewModel

    companion object {
        const val screenId = 0
        const val stableFlags = 0
        const val zero = 0
    }

    override fun onRestart() {
        super.onRestart()
        // After the activity was stopped and comes back, the mode is Search again whatever it was
        // before.
        isRefreshing.value = PropertiesMode.Search
    }

}
