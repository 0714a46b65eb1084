/*
 * Opens the suggestion screen for a transaction and property type read from the intent, collects
 * the view model's state and effects, and then starts the view model with a SuggestTask.
 */
package com.fenlelia.habitaclia.suggest.presentation

import android.os.Bundle
import unnamed.Lazies
import unnamed.ViewModelLazyInitializer

import unnamed.BaseViewActivity
import unnamed.ErrorReporter
import unnamed.FlowCollectors
import unnamed.IndexedActivityLambda
import unnamed.IntentExtras
import unnamed.PropertyType
import unnamed.StateFactory
import unnamed.SuggestLambda
import unnamed.SuggestStateCollector
import unnamed.SuggestTask
import unnamed.SuggestViewModel
import unnamed.Transaction
import androidx.lifecycle.lifecycleScope

class SuggestActivity : BaseViewActivity() {

    val viewModelLazy = Lazies.lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(21, this, SuggestLambda(this, 0)))

    fun getViewModel(): SuggestViewModel = viewModelLazy.value as SuggestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh state holder is made on each onCreate and handed only to the state collector.
        val propertyLocationName = StateFactory.mutableState("")
        val transaction = IntentExtras.getParcelable(intent, "TRANSACTION", Transaction::class.java)
        // A missing extra reports a failure and returns before the view model is first read, so no
        // collector is registered and nothing is launched. With both extras missing, only the
        // transaction message is reported.
        if (transaction == null) {
            ErrorReporter.fail("Transaction is mandatory")
            return
        }
        val propertyType = IntentExtras.getParcelable(intent, "PROPERTY_TYPE", PropertyType::class.java)
        if (propertyType == null) {
            ErrorReporter.fail("Property type is mandatory")
            return
        }

        FlowCollectors.collectOnLifecycle(
            getViewModel().state,
            lifecycleScope,
            lifecycle,
            SuggestStateCollector(this, propertyLocationName, transaction, propertyType)
        )

        FlowCollectors.collectOnLifecycle(
            getViewModel().effects,
            lifecycleScope,
            this,
            IndexedActivityLambda(15, this)
        )

        // Launched only after both collectors are in place.
        val viewModel = getViewModel()
        viewModel.launch(SuggestTask(viewModel, null, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
