/*
 * Routes one-argument callbacks from several screens, choosing the branch by an integer case id.
 * Each branch casts the bound receiver to the screen or view model it expects, and casts the
 * argument to that case's event type. Case 1 handles account events and case 2 ad insertion
 * events. Case 10 edits one row of a property list in place, case 11 applies a featured-post
 * update to the property detail screen's observable values, and case 12 reports a mortgage button
 * impression. The caseId must match the receiver and argument passed in, or the casts fail with
 * ClassCastException.
 */
package unnamed

import android.os.RemoteException
import android.util.Log
import android.view.KeyCharacterMap
import com.fenlelia.habitaclia.account.presentation.AccountActivity
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch

/**
 * Every constructor argument except caseId is passed on to FunctionReferenceBase. caseId is fixed
 * for the instance, so one object always runs the same branch.
 */
class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val caseId: Int,
) : FunctionReferenceBase(arity, flags, owner, receiver, name, signature),
    Function1<Any?, Any?> {
    /**
     * Returns Unit for each known caseId and throws IllegalStateException for any other value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            1 -> {

                val event = p1 as AccountEvent
                val activity = (receiver as AccountActivity)
                val accountViewModel = (activity.viewModel)

                // AccountViewOpened needs no work; only a reload request starts an
                // AccountReloadTask through the activity's view model.
                when (event) {
                    AccountViewOpened -> Unit
                    AccountReloadRequested -> {
                        accountViewModel.launchTask(AccountReloadTask(accountViewModel, null, 1))
                        Unit
                    }
                }
            }
            2 -> {

                val event = p1 as AdInsertionEvent
                val activity = (receiver as AdInsertionActivity)
                // Close and back navigation reach the view model through two different entry
                // points, onAction and onNavigation.
                when (event) {
                    AdInsertionEvent.CloseRequested -> {
                        activity.viewModel.onAction(AdInsertionAction.Close)
                        Unit
                    }
                    AdInsertionEvent.NavigateBack -> {
                        activity.viewModel.onNavigation(AdInsertionNavigation.Back)
                        Unit
                    }
                }
            }

            10 -> {
                val event = p1 as PropertyListEvent

                val viewModel = receiver as PropertiesActivity
                // items is written into directly, so replacements below change the list the
                // activity itself holds.
                val items = viewModel.items


                val adapterPosition = event.position
                when (event) {
                    is FavoriteChanged -> {
                        // The size check and the PropertyCell test skip stale or non-property
                        // positions. For example, with 5 items, position 5 fails the size check
                        // and nothing changes, while position 2 holding a PropertyCell is updated.
                        if (adapterPosition < items.size && items[adapterPosition] is PropertyCell) {
                            val newItem = propertyItemAt(items, event.position)
                            // Copies both the cell and its nested property so that only the
                            // favorite flag differs, then stores the result at the same position
                            // as a PropertyCardCell.
                            val propertyWithNewFavoriteState =
                                newItem.copy(
                                    property = newItem.property.copy(
                                        favorite = event.checked
                                    )
                                )
                            items[adapterPosition] = PropertyCardCell(propertyWithNewFavoriteState)
                        }
                        Unit
                    }

                    is FollowChanged -> {
                        if (adapterPosition < items.size && items[adapterPosition] is PropertyCell) {
                            updateFollowState(items, adapterPosition, event.checked, false)
                        }
                        Unit
                    }

                    is PriceOptionsChanged -> {
                        // Builds price options that are enabled and non-agency, taking the start,
                        // recall and highlight prices from the event.
                        if (adapterPosition < items.size && items[adapterPosition] is PropertyCell) {

                            replacePriceOptions(
                                items,
                                adapterPosition,
                                PriceOptions(
                                    enable = true,
                                    isAgency = false,
                                    startPrice = event.startPrice,
                                    recallPrice = event.recallPrice,
                                    highlightPrice = event.highlightPrice
                                )
                            )
                        }
                        Unit
                    }
                }

            }

            11 -> {
                val featuredPostUpdatedEventResponse = p1 as FeaturedPostUpdate

                val propertyDetailActivity = (receiver as PropertyDetailActivity)

                // The tracker receives every update, whether featured or not. The values below
                // change only when isFeatured is true, so a non-featured update leaves the
                // screen's state untouched.
                propertyDetailActivity.featuredPostTracker.onEvent(featuredPostUpdatedEventResponse.event)

                if (featuredPostUpdatedEventResponse.isFeatured) {
                    propertyDetailActivity.featuredBadgeVisible.value = true
                    propertyDetailActivity.contactBarState.value = VisibleContactBar
                    val customAttributes = featuredPostUpdatedEventResponse.customAttributes

                    // Missing attributes fall back to empty strings, so adReference and both phone
                    // parts are always assigned.
                    val adReference = customAttributes.getOrDefault("ad_reference", "")
                    propertyDetailActivity.adReference.value = adReference

                    val phoneNumber = customAttributes.getOrDefault("phone_number", "")
                    val countryCode = customAttributes.getOrDefault("phone_prefix", "")
                    val formattedPhoneNumber = PhoneNumber(phoneNumber, countryCode)

                    val currentContactInfoItem = propertyDetailActivity.contactInfo

                    // With no current contact info, logo and name come from the attributes;
                    // otherwise the existing logo and name are kept and only the phone number is
                    // replaced. For example, existing info with agency name A keeps A even if
                    // agency_name in the attributes differs.
                    currentContactInfoItem.value = when (val contactInfoItem =
                        currentContactInfoItem.value) {
                        null -> {
                            val agencyLogoUrl = customAttributes.getOrDefault("agency_logo", "")
                            val agencyName = customAttributes.getOrDefault("agency_name", "")
                            ContactInfo(
                                phoneNumber = formattedPhoneNumber,
                                agencyLogoUrl = agencyLogoUrl,
                                agencyName = agencyName
                            )
                        }

                        else -> ContactInfo(
                            phoneNumber = formattedPhoneNumber,
                            agencyLogoUrl = contactInfoItem.agencyLogoUrl,
                            agencyName = contactInfoItem.agencyName
                        )
                    }
                }
                Unit
            }

            12 -> {
                val ad = p1 as MortgageButtonVariant
                val ubVm = receiver as PropertyDetailViewModel

                val optionsList = ubVm.detailState.value

                // Returns early without tracking unless the detail state is loaded with
                // PropertyDetailData whose item has mortgage info.
                val viewState = when (optionsList) {
                    is LoadedState -> optionsList.data as? PropertyDetailData
                    else -> null
                } ?: return Unit

                viewState.item.mortgageInfo ?: return Unit

                // Tracking runs only when add returns true, so if the collection rejects
                // duplicates, each variant is reported at most once per view model.
                if (ubVm.shownMortgageButtons.add(ad)) {
                    val analyticsHandler = ubVm.analytics

                    val uiOption = ad.label
                    val propertyViewState = viewState.item.trackingData

                    // The event combines the detail page type and the variant's label with the
                    // property item's tracking fields, and fixes the channel to ads.
                    analyticsHandler.tracker.track(
                        AnalyticsEvent(
                            "Mortgage Button Showed",
                            arrayOf(
                                "page_type" to PageType.DETAIL,
                                "label" to uiOption,
                                "transaction" to propertyViewState.transaction,
                                "ad_publisher_type" to propertyViewState.publisherType,
                                "property" to propertyViewState.propertyType,
                                "property_sub" to propertyViewState.propertySubtype,
                                "id" to propertyViewState.adId,
                                "channel" to "ads",
                                "sell_type" to propertyViewState.sellType
                            ),
                            1
                        )
                    )
                }
                Unit
            }

            else -> throw IllegalStateException()
        }
    }
}
