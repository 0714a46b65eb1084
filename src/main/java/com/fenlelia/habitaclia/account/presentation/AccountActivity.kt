/*
 * Hosts the account screen. onCreate resolves a router and a store from the activity's dependency
 * scope, then copies the view model's loading flag into Compose state. It sends each view-model
 * event to the router for navigation, sets the screen content and finally asks the view model for
 * the page data. Results return through the router, which holds a callback into the view model.
 */
package com.fenlelia.habitaclia.account.presentation

import android.os.Bundle
import com.fenlelia.habitaclia.account.router.AccountResultCallback
import unnamed.AccountRouter
import unnamed.AccountStore
import unnamed.AccountViewModel
import unnamed.BaseMvvmActivity
import unnamed.ContainerTab
import unnamed.DependencyScopes
import unnamed.FlowCollectors
import unnamed.MutableState
import unnamed.Parameters
import unnamed.StateFactory
import unnamed.LifecycleScopes
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import unnamed.ComposeLambda
import unnamed.onResultCallback
import unnamed.setScreenContent

class AccountActivity : BaseMvvmActivity() {

    // <editor-fold desc="Fields">
    lateinit var accountRouter: AccountRouter
    lateinit var accountStore: AccountStore
    /**
     * Resolved on first access without synchronization, so it must only be read from one thread.
     */
    val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DependencyScopes.of(this).get(AccountViewModel::class, null, null) as AccountViewModel
    }
    /**
     * Written only by the state collector in onCreate, and false until the first state arrives.
     */
    val isLoading: MutableState<Boolean> = StateFactory.mutableStateOf(false)
    /**
     * Starts on User and is put back to User on every restart.
     */
    val selectedTab: MutableState<ContainerTab> = StateFactory.mutableStateOf(ContainerTab.User)

    // </editor-fold>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The router gets a reference to onActivityResultCallback, so the results it receives
        // reach the view model.
        accountRouter = DependencyScopes.of(this).getWithParameters(
            AccountRouter::class,
            Parameters.of(this, ::onActivityResultCallback),
            null,
        ) as AccountRouter
        accountStore = DependencyScopes.of(this).getWithParameters(
            AccountStore::class,
            Parameters.of(this),
            null,
        ) as AccountStore

        // Only isLoading is taken from each state; the collector is bound to this activity's
        // lifecycle.
        FlowCollectors.collectState(viewModel.state, LifecycleScopes.of(this), lifecycle) { state ->
            isLoading.value = state.isLoading
        }
        // Each event from the view model becomes one router navigation.
        FlowCollectors.collectEvents(viewModel.events, LifecycleScopes.of(this), this) { event ->
            accountRouter.navigate(event)
        }
        findRootView()?.let(::applyWindowInsets)
        setScreenContent(760823812, ComposeLambda(0, this, SnackbarHostState()))
        val account = viewModel
        // Launched last, after both collectors and the content are in place.
        account.launchAction { account.requestPageData() }
    }

    override fun onRestart() {
        super.onRestart()
        selectedTab.value = ContainerTab.User
    }

    private fun onActivityResultCallback(result: AccountResultCallback) {
        viewModel.onResultCallback(result)
    }

    @Deprecated("The router opens sign-in with a request code.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is passed on; the result code and data are dropped.
        accountRouter.onActivityResult(requestCode)
    }

    companion object {
        const val screenId = 0
    }
}
