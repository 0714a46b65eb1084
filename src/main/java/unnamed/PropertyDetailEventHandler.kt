/*
 * Routes callbacks from PropertyDetailActivity to its state holders, with the constructor's kind
 * choosing how the untyped event is cast and handled. Kind 0 renders a ViewState as Compose
 * content. Kind 1 dispatches a PropertyDetailEvent to the activity's observable values, navigation
 * or result. Kinds 2 and 3 remove or add a favorite, kind 4 opens a listed item's detail, and any
 * other kind reads a ViewState for legal results. An event of the wrong type throws at its cast.
 */
package unnamed

import android.content.Intent
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity

class PropertyDetailEventHandler(
    private val activity: PropertyDetailActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val state = event as ViewState
                activity.setComposeContent {
                    PropertyDetailContent(activity, state)
                }
            }

            1 -> when (val action = event as PropertyDetailEvent) {
                DiscardRequest -> activity.discardState.value = DiscardState.DISCARDED
                UndiscardRequest -> activity.discardState.value = DiscardState.EXPANDED
                is RestoreExpanded -> {
                    // Both restore branches set the message first and then the restored variant of
                    // the discard state.
                    activity.infoMessage.value = action.value
                    activity.discardState.value = DiscardState.EXPANDED_RESTORED
                }

                is RestoreDiscarded -> {
                    activity.infoMessage.value = action.value
                    activity.discardState.value = DiscardState.DISCARDED_RESTORED
                }

                is ShareRequest -> {
                    // Builds the result returned to the caller. The favorite and discard extras
                    // each fold a plain state and its restored state into one boolean:
                    // FAVORITE_RESTORED gives favorite=true, and NOT_FAVORITE_RESTORED gives
                    // false.
                    val intent = Intent().apply {
                        putExtra("index", activity.intentParams.value.index)
                        putExtra("property_id", activity.intentParams.value.propertyId)
                        putExtra("favorite", listOf(FavoriteState.FAVORITE, FavoriteState.FAVORITE_RESTORED).contains(activity.favoriteState.value))
                        putExtra("is_discarded", listOf(DiscardState.DISCARDED, DiscardState.DISCARDED_RESTORED).contains(activity.discardState.value))
                        putExtra("is_contacted", activity.isContacted.value)
                        // Phone extras are added only when contact info is present, so a receiver
                        // must treat phone_prefix and phone_number as optional.
                        activity.contactInfo.value?.let {
                            putExtra("phone_prefix", it.phone.prefix)
                            putExtra("phone_number", it.phone.number)
                        }
                        putExtra("ad_reference", activity.adReference.value)
                    }
                    // setResult comes before finish so the result goes out with the closing
                    // activity.
                    activity.setResult(6001, intent)
                    activity.finish()
                }

                is OpenLink -> activity.pendingNavigation.value = action.value
                is NavigateLink -> with(activity.propertyDetailRouter) {
                    navigator.openExternal(context, action.value, null)
                }

                is FavoriteUpdated -> activity.favoriteState.value = if (action.isFavorite) FavoriteState.FAVORITE else FavoriteState.NOT_FAVORITE
                is FlagChanged -> activity.infoMessage.value = action.value
                is ErrorMortgageLink -> activity.infoMessage.value = action.message
                is MortgageFormRequest -> activity.mortgageState.value = action.lead
                ResetState -> activity.sectionState.value = SectionState.DISCARDED_RESTORED
                is ErrorDialog -> activity.pendingDialog.value = action.value
                ExpandRequest -> activity.sectionState.value = SectionState.EXPANDED
                CollapseRequest -> activity.sectionState.value = SectionState.DISABLED
                is DialogRequest -> activity.run {
                    isEmailVisible.value = false
                    dialogMessage.value = action.value
                    dialogTitle.value = action.other
                    isLoading.value = true
                }

                is LoadingRequest -> activity.run {
                    isEmailVisible.value = false
                    infoMessage.value = action.value
                }

                ContactRequest -> activity.run {
                    isEmailVisible.value = false
                    isCallEnabled.value = true
                    isLoading.value = false
                }

                is PhoneRequest -> activity.run {
                    isEmailVisible.value = false
                    contactPhone.value = action.value
                }

                is EmailRequest -> activity.run {
                    isEmailVisible.value = false
                    contactEmail.value = action.value
                }

                is NameRequest -> activity.run {
                    isEmailVisible.value = false
                    contactName.value = action.value
                }

                // Marks the detail as saved and sends one DETAIL tracking event for each
                // SavedRequest received.
                SavedRequest -> activity.run {
                    isSaved.value = true
                    viewModel.analytics.tracker.track(TrackingEvent(AnalyticsCategory.DETAIL))
                }

                ShareVisibleRequest -> activity.isShareVisible.value = true
                is OpenUrlEvent -> DefaultUrlOpener().open(activity, action.url, 0)
                // Opens the note dialog with the detail's existing favorite info, or else with a
                // PropertyIdHolder built from the detail id and two empty strings. With no loaded
                // detail, the pending dialog becomes null.
                EditNoteEvent -> activity.pendingDialog.value = activity.propertyDetail.value?.run { info.favorite ?: PropertyIdHolder(id, "", "") }
                is CaptchaLoaded -> activity.energyState.value = action.bitmap
                // Report outcomes and field errors are all forwarded unchanged to the report
                // dialog, together with the activity.
                ReportSent, is ReportFailed, is ReasonFieldError, is EmailFieldError, is NameFieldError -> activity.reportDialog.take(action, activity)
                FinishRequest -> activity.run {
                    val contactViewModel = contactViewModel.value
                    val currentDetail = propertyDetail.value
                    // Without a loaded detail, the contact request goes out with an empty ad id
                    // and a null contact.
                    val adId = if (currentDetail != null) currentDetail.ad.id else ""
                    val contact = propertyDetail.value?.contact
                    contactViewModel.sendContactRequest(adId, contact)
                }
            }

            // Kinds 2 and 3 set the RESTORED favorite states, which ShareRequest still reports as
            // not favorite and favorite respectively.
            2 -> {
                val property = event as PropertyDetail
                activity.viewModel.removeFavorite(property)
                activity.favoriteState.value = FavoriteState.NOT_FAVORITE_RESTORED
            }

            3 -> {
                val property = event as PropertyDetail
                activity.viewModel.addFavorite(property)
                activity.favoriteState.value = FavoriteState.FAVORITE_RESTORED
            }

            4 -> {
                val item = event as ListEventItem
                with(activity.viewModel.router) {
                    detailNavigator.open(context, item.id)
                }
            }

            else -> when (val state = event as ViewState) {
                is ViewSuccess -> {
                    // Only a success that carries a LegalAction marks the property as contacted;
                    // other successes change nothing.
                    if (state.value is LegalAction) {
                        activity.isContacted.value = true
                    }
                }

                is ViewResult -> {
                    // A ViewResult whose value is not a LegalResult throws at this cast.
                    when (val content = state.value as LegalResult) {
                        is LegalSingle -> {
                            activity.infoMessage.value = content.value
                        }

                        is LegalList -> {
                            // From a list, only the first CHECK_LEGAL item's value becomes the
                            // info message; if no such item exists, the message stays unchanged.
                            content.items.find { it.type == LegalType.CHECK_LEGAL }?.let {
                                activity.infoMessage.value = it.value
                            }
                        }

                        is LegalOther -> Unit
                    }
                }

                else -> Unit
            }
        }
    }
}
