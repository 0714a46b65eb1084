/*
 * Turns home's navigation targets into startActivity calls, each an explicit Intent to one screen
 * with its arguments as extras. open picks the call from the HomeNavigation subclass: Listing
 * carries an API URL, and Suggest carries a transaction and a property type.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import app.daltatix.BuildConfig
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.suggest.presentation.SuggestActivity

/** The screens that home opens. */
object HomeRouter {
    fun open(activity: Activity, target: HomeNavigation) = when (target) {
        is HomeNavigation.Listing -> openListing(activity, target.apiUrl)
        is HomeNavigation.Suggest -> openSuggest(activity, target.transaction, target.propertyType)
    }

    /**
     * The transaction and the type are cast to Parcelable for putExtra; a value that is not
     * Parcelable throws ClassCastException here.
     */
    fun openSuggest(activity: Activity, transaction: OperationType, propertyType: PropertyType) =
        activity.startActivity(
            Intent(activity, SuggestActivity::class.java)
                .putExtra("TRANSACTION", transaction as android.os.Parcelable)
                .putExtra("PROPERTY_TYPE", propertyType as android.os.Parcelable)
        )

    fun openListing(activity: Activity, apiUrl: String) =
        activity.startActivity(Intent(activity, PropertiesActivity::class.java).putExtra("API_URL", apiUrl))

    fun openAdInsertion(activity: Activity) = activity.startActivity(Intent(activity, AdInsertionActivity::class.java))

    /** A page of the portal, in the container. */
    fun openPage(activity: Activity, url: String) =
        activity.startActivity(Intent(activity, ContainerActivity::class.java).putExtra(ContainerRouter.START_URL_KEY, url))

    /**
     * These are relative paths that HomeAction appends to the web endpoint, so the trailing slash
     * is part of the URL.
     */
    const val VALUATION_PATH = "tasacion-online/"
    const val SELL_WITH_AGENCY_PATH = "vende-con-agencia/"
}
