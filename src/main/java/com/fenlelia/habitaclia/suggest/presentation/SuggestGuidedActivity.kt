/*
 * Opens the guided suggestion screen. It reads a required transaction and property type, plus an
 * optional API URL and location name, from the intent. It wires the view model's state and effects
 * to collectors and launches the view model with all four values in SuggestGuidedParams. A
 * back-pressed callback is added last.
 */
package com.fenlelia.habitaclia.suggest.presentation

import android.os.Bundle
import unnamed.Lazies
import unnamed.ViewModelLazyInitializer

import unnamed.BackPressedCallbacks
import unnamed.BaseViewActivity
import unnamed.ErrorReporter
import unnamed.FlowCollectors
import unnamed.IntentExtras
import unnamed.PropertyType
import unnamed.SuggestGuidedCallback
import unnamed.SuggestGuidedLambda
import unnamed.SuggestGuidedParams
import unnamed.SuggestGuidedStateCollector
import unnamed.SuggestGuidedViewModel
import unnamed.Transaction
import unnamed.ViewModelSuspendBlock
import androidx.lifecycle.lifecycleScope

class SuggestGuidedActivity : BaseViewActivity() {

    val viewModelLazy = Lazies.lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(23, this, SuggestGuidedLambda(this, 0)))

    fun getViewModel(): SuggestGuidedViewModel = viewModelLazy.value as SuggestGuidedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val transaction = IntentExtras.getParcelable(intent, "TRANSACTION", Transaction::class.java)
        // If either required extra is missing, a failure is reported and onCreate returns before
        // the view model is created or any collector is registered.
        if (transaction == null) {
            ErrorReporter.fail("Transaction is mandatory")
            return
        }
        val propertyType = IntentExtras.getParcelable(intent, "PROPERTY_TYPE", PropertyType::class.java)
        if (propertyType == null) {
            ErrorReporter.fail("Property type is mandatory")
            return
        }
        // These two extras may be null; they are passed on unchecked, exactly as read.
        val apiUrl: String? = intent.getStringExtra("API_URL")
        val locationName: String? = intent.getStringExtra("LOCATION_NAME")

        // The state collector is registered before the content view is set up, and the effects
        // collector after it.
        FlowCollectors.collectOnLifecycle(
            getViewModel().state,
            lifecycleScope,
            lifecycle,
            SuggestGuidedStateCollector(this, transaction, propertyType, 0)
        )

        val contentView = getContentView()
        if (contentView != null) {
            setupContentView(contentView)
        }

        FlowCollectors.collectOnLifecycle(
            getViewModel().effects,
            lifecycleScope,
            this,
            SuggestGuidedCallback(this, 0)
        )

        val viewModel = getViewModel()
        val params = SuggestGuidedParams(transaction, propertyType, apiUrl, locationName)
        // Launched only after both collectors exist.
        viewModel.launch(ViewModelSuspendBlock(viewModel, params, null, 15))

        // Handle back navigation
        BackPressedCallbacks.addCallback(onBackPressedDispatcher, null, SuggestGuidedCallback(this, 1), 3)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val stableFlags = 0
    }
}
