/*
 * Hosts the ad insertion screen. onCreate builds a router whose results go back to the view model,
 * and pushes the view model's loading flag into setLoading. It shows Compose content fed by the
 * state flow, sends each view-model event to the router, and then sends InitializeEvent.
 */
package com.fenlelia.habitaclia.adinsertion.presentation

import android.os.Bundle
import unnamed.Parameters
import com.fenlelia.habitaclia.adinsertion.router.AdInsertionResultCallback
import unnamed.AdInsertionRouter
import unnamed.AdInsertionViewModel
import unnamed.BaseMvvmActivity
import unnamed.DependencyScopes
import unnamed.FlowCollectors
import unnamed.InitializeEvent
import unnamed.LifecycleScopes
import unnamed.ComposeLambda
import unnamed.setScreenContent

class AdInsertionActivity : BaseMvvmActivity() {

    // <editor-fold desc="Fields">
    lateinit var adInsertionRouter: AdInsertionRouter
    /**
     * Built on first access with this activity as its parameter; unsynchronized, so it is read
     * from one thread only.
     */
    val viewModel: AdInsertionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DependencyScopes.of(this).getWithParameters(
            AdInsertionViewModel::class,
            Parameters.of(this),
            null,
        ) as AdInsertionViewModel
    }
    // </editor-fold>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adInsertionRouter = DependencyScopes.of(this).getWithParameters(
            AdInsertionRouter::class,
            Parameters.of(this, ::onActivityResultCallback),
            null,
        ) as AdInsertionRouter

        // Each state updates only the loading indicator; the content reads the state flow itself.
        FlowCollectors.collectState(viewModel.state, LifecycleScopes.of(this), lifecycle) { state ->
            setLoading(state.isLoading)
        }

        findRootView()?.let(::applyWindowInsets)
        setScreenContent(1623903592, ComposeLambda(3, this, viewModel.state))

        // Registered before InitializeEvent is sent, so events raised during initialization can
        // reach the router.
        FlowCollectors.collectEvents(viewModel.events, LifecycleScopes.of(this), this) { event ->
            adInsertionRouter.navigate(event)
        }

        viewModel.sendEvent(InitializeEvent)
    }

    private fun onActivityResultCallback(result: AdInsertionResultCallback) {
        // Results the router collects are handed straight to the view model.
        viewModel.onResultCallback(result)
    }

    companion object {
        const val screenId = 0
    }
}
