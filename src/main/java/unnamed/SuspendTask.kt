/*
 * Bundles several unrelated suspend actions into one callable object, and the integer kind chosen
 * at construction picks which one invoke runs. Kind 0 waits for analytics consent and then starts
 * the vendors on Dispatchers.Default. Kind 9 searches locations, kind 15 restarts a paged results
 * search, kind 16 validates and submits a listing report, and kind 22 stores the last search. The
 * four untyped slots mean different things per kind, and each branch casts them as it needs. Any
 * other kind throws IllegalStateException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.ScrollCaptureSession
import android.webkit.WebView
import app.daltatix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import timber.log.Timber
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.debounce

/**
 * Fields hold no fixed types, so passing arguments that do not match the kind fails with
 * ClassCastException only when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val payload: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg and secondArg null, so only kinds that ignore those slots can use this form.
     */
    constructor(thirdArg: Any?, payload: Any?, kind: Int) : this(null, null, thirdArg, payload, kind)

    constructor(secondArg: Any?, thirdArg: Any?, payload: Any?, kind: Int) : this(null, secondArg, thirdArg, payload, kind)

    /** The detail's report (kind 16): view model, form and listing, then the lowered null continuation. */
    constructor(viewModel: PropertyDetailViewModel, form: Any?, listing: String?, continuation: Nothing?, kind: Int) :
        this(null, viewModel, form, listing, kind)

    /**
     * Writes six entries into the last-search store: four text fields of the location plus the
     * transaction and property type keys.
     */
    private suspend fun saveLastSearch(): Any? {
        val repository = (firstArg as SaveLastSearchUseCase).repository as LocationRepositoryImpl
        val location = secondArg as SuggestedLocation
        val storage = repository.lastSearchStorage
        val textShow = location.locationDescription
        val textSearch = location.textSearch
        val urlNavigation = location.urlNavigation
        val apiUrl = location.apiUrl
        SavedSearchLocation(textSearch, textShow, location.locationType, urlNavigation, apiUrl, 1836)
        // Filters are turned into stored keys by the repository's mappers, not saved as the filter
        // objects themselves.
        val transaction = repository.transactionKeyMapper.map(thirdArg as TransactionFilter)
        val propertyType = repository.propertyTypeKeyMapper.map(payload as PropertyTypeFilter)
        val settings = storage.store
        settings.put("SAVED_LAST_SEARCH_LOCATION_TEXT_SHOW", textShow)
        settings.put("SAVED_LAST_SEARCH_LOCATION_TEXT_SEARCH", textSearch)
        settings.put("SAVED_LAST_SEARCH_LOCATION_URL_NAVIGATION", urlNavigation)
        settings.put("SAVED_LAST_SEARCH_LOCATION_API_URL_NAVIGATION", apiUrl)
        settings.put("SAVED_LAST_SEARCH_TRANSACTION", transaction)
        settings.put("SAVED_LAST_SEARCH_PROPERTY_TYPE", propertyType)
        return Unit
    }

    /**
     * The argument p1 is not read by any branch, so every input comes from the constructor.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val initializer = firstArg as AnalyticsInitializer
                initializer.logger?.debug("Waiting for consent status...")
                // Suspends until consent has a status, so the status log below and vendor setup
                // never run before consent is known.
                initializer.consent.awaitStatus()
                val consent = initializer.consent
                initializer.logger?.info(
                    "Consent status received. isReady=" + consent.isReady() + " isError=" + consent.isError()
                            + " collectionStatus=" + consent.collectionStatus()
                )
                initializer.logger?.info("Consent status received. Initializing analytics vendors")
                // BackgroundTask runs as the block on Dispatchers.Default, and this call suspends
                // until it returns, so the final log follows setup.
                withContext(
                    Dispatchers.Default,
                    BackgroundTask(secondArg as ArrayList<*>, thirdArg as Integration?, initializer, payload as List<*>, null, 0)
                )
                initializer.logger?.info("AcmeAnalytics initialized")
                return Unit
            }
            9 -> {
                val useCase = firstArg as LocationSearchUseCase
                // Returns the repository's search result unchanged as this call's result.
                return (useCase.repository as LocationRepositoryImpl).searchLocations(
                    secondArg as String,
                    thirdArg as TransactionFilter,
                    payload as PropertyTypeFilter
                )
            }
            15 -> {
                val viewModel = firstArg as SearchResultsViewModel
                viewModel.setState(SearchHeaderState(secondArg as String, thirdArg as String))
                // Resetting page to 0 before storing the new URL and calling loadPage makes
                // loading start at the first page of the new search.
                viewModel.page = 0
                viewModel.searchUrl = payload as String
                viewModel.loadPage()
                return Unit
            }
            16 -> {
                val form = thirdArg as ReportForm
                val viewModel = secondArg as PropertyDetailViewModel
                val strings = viewModel.strings
                val errors = ArrayList<ReportFieldError>()
                // The email check is an else-if, so an email gets at most one error. With
                // mandatory false and an empty email there is no error, while a non-empty email
                // that fails the pattern gets InvalidEmail.
                val mandatory = form.isMandatory
                val email = form.email
                if (mandatory && email.length == 0) {
                    errors.add(MissingEmail)
                } else if (email.length > 0) {
                    if (!ValidationPatterns.EMAIL.toRegex().matches(email)) {
                        errors.add(InvalidEmail)
                    }
                }
                if (mandatory) {
                    val name = form.name
                    // A null name passes; only a present but empty name counts as missing.
                    if (name != null && name.length == 0) {
                        errors.add(MissingName)
                    }
                }
                if (mandatory && form.reason.length == 0) {
                    errors.add(MissingReason)
                }
                // Each collected error becomes its own field event, and the method returns before
                // any request is built.
                if (!errors.isEmpty()) {
                    for (error in errors) {
                        when (error) {
                            MissingReason -> viewModel.sendEvent(ReasonFieldError(strings.getString(R.string.dsa_report_error_mandatory_field)))
                            MissingEmail -> viewModel.sendEvent(EmailFieldError(strings.getString(R.string.dsa_report_error_mandatory_field)))
                            MissingName -> viewModel.sendEvent(NameFieldError(strings.getString(R.string.dsa_report_error_mandatory_field)))
                            InvalidEmail -> viewModel.sendEvent(EmailFieldError(strings.getString(R.string.detail_report_dialog_email_error_format)))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    return Unit
                }
                // A null listing ends the call without sending any event.
                val listing = payload as ReportedListing? ?: return Unit
                val loggedIn = viewModel.session.isLoggedIn()
                try {
                    val repository = viewModel.repository
                    val request = viewModel.requestMapper.map(listing, form, loggedIn)
                    // coroutineScope suspends until RepositoryTask finishes, so ReportSent is sent
                    // only after the request succeeds.
                    coroutineScope(RepositoryTask(repository, request, null, 0))
                    viewModel.sendEvent(ReportSent)
                } catch (e: ReportException) {
                    viewModel.sendEvent(ReportFailed(viewModel.strings.getString(R.string.detail_report_error)))
                }
                return Unit
            }
            // Delegates to saveLastSearch, which returns Unit after the writes.
            22 -> return saveLastSearch()
            else -> throw IllegalStateException()
        }
    }
}
