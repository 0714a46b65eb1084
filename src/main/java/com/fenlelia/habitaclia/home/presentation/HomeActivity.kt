/*
 * Runs the home screen around a lazily created HomeViewModel. onCreate collects the view model's
 * uiState into HomeStateCollector, together with two state holders made in that call. onResume
 * sends the view model a ResumeAction, and onRestart sets searchMode back to
 * NavigationType.Search. Every use of the view model goes through getViewModel, whose cast throws
 * if the lazy value is not a HomeViewModel.
 */
package com.fenlelia.habitaclia.home.presentation

import android.os.Bundle

import unnamed.BaseScreenActivity
import unnamed.FlowCollectors
import unnamed.HomeOwnerProducer
import unnamed.HomeStateCollector
import unnamed.HomeViewModel
import unnamed.MutableStates
import unnamed.NavigationType
import unnamed.ResumeAction
import unnamed.ViewModelInitializer
import unnamed.getLifecycle
import unnamed.getRootView
import unnamed.setValue
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.mutableIntStateOf

class HomeActivity : BaseScreenActivity() {

    @JvmField
    val viewModel: Lazy<Any?> = HomeOwnerProducer(this, 0).let {
        // LazyThreadSafetyMode.NONE takes no lock, so the first read must not race across threads;
        // in this file it is read only from lifecycle callbacks, which run on the main thread.
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(25, this, it, false))
    }

    fun getViewModel(): HomeViewModel = viewModel.value as HomeViewModel

    @JvmField
    val searchMode = MutableStates.of(NavigationType.Search)

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // Both holders are local to this onCreate call and reach nothing but the collector, so a
        // recreated activity starts again from an empty title and id 0.
        val collapsingTitle = MutableStates.of("")
        val currentAppBarId = mutableIntStateOf(0)
        // The collection is launched from lifecycleScope, which is cancelled when the activity is
        // destroyed.
        FlowCollectors.collectOnLifecycle(
            getViewModel().uiState,
            this@HomeActivity.lifecycleScope,
            this@HomeActivity.getLifecycle(),
            HomeStateCollector(this@HomeActivity, collapsingTitle, currentAppBarId, 10)
        )

        // When getRootView returns null, nothing is attached.
        getRootView()?.let { attachRootView(it) }
    }

    override fun onResume() = super.onResume().also {
        getViewModel().apply { launchAction(ResumeAction(this, null)) }
    }

    /**
     * A first start does not go through onRestart, so there searchMode keeps its initial Search
     * value; later returns from the stopped state reset it.
     */
    override fun onRestart() = super.onRestart().also { searchMode.setValue(NavigationType.Search) }

    companion object {
        // Read by the lowered screen code (the class's stability flags).
        const val stableFlags = 0
        const val DEFAULT_FLAG = 0
    }
}
