/*
 * Hosts the phone-validation screen: its Compose content is drawn from screenState, and a
 * Koin-resolved ContactPresenter feeds loading state and UI events to PhoneValidationCollector
 * instances. The Compose state fields are read and written by that content and those collectors.
 * onCreate sets the content and attaches both collectors before dispatching the first intent with
 * an empty contact list. Only after that dispatch does it send a view analytics event and register
 * a back handler. getCodeSentMessage picks the confirmation text from the send method and whether
 * the code was resent.
 */
package com.fenlelia.habitaclia.phonevalidation.presentation

import android.os.Bundle
import unnamed.LazyFactory

import app.daltatix.R

import kotlin.Pair

import unnamed.ActivitySuspendLambda
import unnamed.AnalyticsEvent
import unnamed.AnalyticsFlow
import unnamed.AnalyticsPage
import unnamed.AnalyticsService
import unnamed.BackPressedHandler
import unnamed.BaseActivity
import unnamed.ComposerRemember
import unnamed.ContactData
import unnamed.ContactDataState
import unnamed.ContactMethod
import unnamed.ContactPresenter
import unnamed.KoinInjectLambda
import unnamed.KoinResolverLambda
import unnamed.ListFactory
import unnamed.ListViewType
import unnamed.PhoneValidationCollector
import unnamed.PhoneValidationIntent
import unnamed.PhoneValidationLambda
import unnamed.StateFactory
import unnamed.CollectionsUtil
import unnamed.Coroutines
import unnamed.ComposeLambda
import unnamed.b
import unnamed.dispatch
import unnamed.loadingState
import unnamed.setScreenContent
import unnamed.uiEvents

class PhoneValidationActivity : BaseActivity() {

    /**
     * Asks for LazyThreadSafetyMode.NONE, so the first read is expected on a single thread;
     * onCreate reads it on the main thread.
     */
    val viewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, KoinResolverLambda(9, this, PhoneValidationLambda(this, 4)))
    val lazyUnused = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjectLambda(29, this))
    val lazyHelper = LazyFactory.createSynchronized(PhoneValidationLambda(this, 5))

    /**
     * Casts on each read, so a resolved object that is not a ContactPresenter throws
     * ClassCastException.
     */
    val viewModel: ContactPresenter
        get() = viewModelLazy.value as ContactPresenter

    val phoneNumber = StateFactory.mutableStateOf("")
    val isCallSelected = StateFactory.mutableStateOf(false)
    val validationCode = StateFactory.mutableStateOf("")
    val isCodeResent = StateFactory.mutableStateOf(false)
    @JvmField
    val isSending = StateFactory.mutableStateOf(false)
    val isCodeEntryVisible = StateFactory.mutableStateOf(true)
    val isPhoneEditable = StateFactory.mutableStateOf(true)
    val isError = StateFactory.mutableStateOf(false)
    val errorMessage = StateFactory.mutableStateOf("")

    /** The step drawn (a PhoneValidationState), and the code step's error. */
    val screenState = StateFactory.mutableStateOf(null)
    val isCodeInvalid = StateFactory.mutableStateOf(false)
    val codeError = StateFactory.mutableStateOf("")

    /**
     * Branch order makes the resent texts win, e.g. CALL with isCodeResent true gives the
     * resent-call string and CALL alone the sent-call one. SMS formats the number into its text,
     * turning a null number into an empty string. Any other method yields null.
     */
    fun getCodeSentMessage(sendMethod: ContactMethod, phoneNumber: String?, isCodeResent: Boolean): String? {
        return if (sendMethod == ContactMethod.CALL && isCodeResent) {
            getString(R.string.phone_validation_code_resent_call)
        } else if (sendMethod == ContactMethod.CALL) {
            getString(R.string.phone_validation_code_sent_call)
        } else if (sendMethod == ContactMethod.SMS && isCodeResent) {
            getString(R.string.phone_validation_code_resent_sms, phoneNumber ?: "")
        } else if (sendMethod == ContactMethod.SMS) {
            getString(R.string.phone_validation_code_sent_message, phoneNumber ?: "")
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComposerRemember.run(ActivitySuspendLambda(this, null, 28))

        val container = findRootView()

        // The root view is configured only when one is found; the rest of onCreate runs either
        // way.
        if (container != null) {
            configureRootView(container)
        }
        // The content reads screenState, which starts as null until a step is set.
        setScreenContent(241234737, ComposeLambda(20, this, screenState))

        // Loading state is collected against the activity's lifecycle, while UI events below are
        // collected with the activity itself as owner; both use its lifecycle scope.
        CollectionsUtil.collectInLifecycle(
            viewModel.loadingState,
            Coroutines.lifecycleScope(this),
            lifecycle,
            PhoneValidationCollector(this, 0)
        )

        CollectionsUtil.collectInOwner(
            viewModel.uiEvents,
            Coroutines.lifecycleScope(this),
            this,
            PhoneValidationCollector(this, 5)
        )

        val presenter = viewModel
        val list = ListFactory.newList()
        // The first intent wraps a ContactData built from a fresh empty list with its other
        // nullable arguments null, and it is dispatched only after both collectors are attached.
        presenter.dispatch(
            PhoneValidationIntent(
                ContactDataState(ContactData(null, list, null, 13))
            )
        )

        // The presenter's analytics value is cast to AnalyticsService on the spot, and the event's
        // page_type is the string form of ListViewType.PTA.
        val channel = (presenter.analytics.value as AnalyticsService).channel
        val pairs = arrayOf(Pair("page_type", ListViewType.PTA.toString()))
        channel.send(
            AnalyticsEvent("Phone Validation Viewed", AnalyticsPage.PHONE_VALIDATION, AnalyticsFlow.AD_POST, pairs)
        )

        // Registered last, after the first dispatch and the view event have gone out.
        onBackPressedDispatcher.b(BackPressedHandler(this, false, 3))
    }

    companion object {
        const val screenId = 0
        const val zero = 0
    }
}
