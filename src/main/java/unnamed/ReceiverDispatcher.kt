package unnamed

import android.os.RemoteException
import android.util.Log
import android.view.KeyCharacterMap
import com.fenlelia.habitaclia.account.presentation.AccountActivity
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import io.getstream.photoview.dialog.common.pager.MultiTouchViewPager
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch

/**
 * Runs one of several bound callbacks, picked by caseId; each case casts receiver and p1 to its
 * own types, so an id used with the wrong receiver or argument fails with ClassCastException.
 * Side-effect cases return Unit, case 3 returns the mapper's result, case 9 returns a new
 * HttpClientHandle, and the key case returns whether the key was handled.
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
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            1 -> {

                val event = p1 as AccountEvent
                val activity = (receiver as AccountActivity)
                val accountViewModel = (activity.viewModel)

                when (event) {
                    // Opening the view needs no action; only a reload request starts a task.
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
            3 -> {
                val matrices = p1 as SourceEntry
                (receiver as SourceMapper).map(matrices)
            }
            4 -> {
                p1 as Boolean
                // The cast still checks that the argument is a Boolean before the call throws;
                // this case never returns normally.
                throw unsupportedInvocation(receiver)
            }
            5 -> {

                val event = p1 as ContainerEvent
                val activity = (receiver as ContainerActivity)
                val viewState = activity.navigator

                when (event) {
                    is OpenProfile -> (viewState.value as ScreenNavigator).navigate(
                        activity.viewModel.routes.routeFor(AppSection.Profile)
                    )

                    is RunAction -> event.action.invoke()
                }

                Unit
            }
            7 -> {

                val throwable = p1 as Throwable
                (receiver as FailureListener).onFailure(throwable)
                Unit
            }
            8 -> {

                (p1 as Number).toInt()
                val pagerView = (receiver as MultiTouchViewPager)
                Unit
            }

            10 -> {
                val event = p1 as PropertyListEvent

                val viewModel = receiver as PropertiesActivity
                val items = viewModel.items


                val adapterPosition = event.position
                when (event) {
                    is FavoriteChanged -> {
                        // An event is applied only when its position is below items.size and that
                        // item is a PropertyCell; any other event leaves the list unchanged.
                        if (adapterPosition < items.size && items[adapterPosition] is PropertyCell) {
                            val newItem = propertyItemAt(items, event.position)
                            val propertyWithNewFavoriteState =
                                newItem.copy(
                                    property = newItem.property.copy(
                                        favorite = event.checked
                                    )
                                )
                            // The item is replaced with a copy whose property carries the new
                            // favorite flag. The old item object is never changed in place.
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

                propertyDetailActivity.featuredPostTracker.onEvent(featuredPostUpdatedEventResponse.event)

                // Events that are not featured only reach the tracker; none of the visible state
                // changes.
                if (featuredPostUpdatedEventResponse.isFeatured) {
                    propertyDetailActivity.featuredBadgeVisible.value = true
                    propertyDetailActivity.contactBarState.value = VisibleContactBar
                    val customAttributes = featuredPostUpdatedEventResponse.customAttributes

                    // Each attribute that is missing becomes an empty string rather than null.
                    val adReference = customAttributes.getOrDefault("ad_reference", "")
                    propertyDetailActivity.adReference.value = adReference

                    val phoneNumber = customAttributes.getOrDefault("phone_number", "")
                    val countryCode = customAttributes.getOrDefault("phone_prefix", "")
                    val formattedPhoneNumber = PhoneNumber(phoneNumber, countryCode)

                    val currentContactInfoItem = propertyDetailActivity.contactInfo

                    // When contact info already exists, only its phone number is replaced and the
                    // existing logo and name are kept. The logo and name attributes are read only
                    // when there is no contact info yet.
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

                // Nothing is tracked or recorded until the detail state is loaded and the item has
                // mortgage info.
                val viewState = when (optionsList) {
                    is LoadedState -> optionsList.data as? PropertyDetailData
                    else -> null
                } ?: return Unit

                viewState.item.mortgageInfo ?: return Unit

                // add returns true only the first time a variant is added, so each button variant
                // is tracked once. The early returns above come before this call, so a variant
                // seen before the data loads is not marked as shown.
                if (ubVm.shownMortgageButtons.add(ad)) {
                    val analyticsHandler = ubVm.analytics

                    val uiOption = ad.label
                    val propertyViewState = viewState.item.trackingData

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

            14 -> {

                val content = p1 as Function1<Any?, Unit>

                val contactViewModel = (receiver as ContentHost)

                // The function is posted to updates rather than called here.
                contactViewModel.updates.post(content)

                Unit
            }
            else -> {
                val nativeKeyEvent = (p1 as KeyInput).nativeKeyEvent

                val viewModel = (receiver as TextFieldKeyHandler)
                val textFieldState = (viewModel.selectionState)
                val enabled = (viewModel.editable)
                val character =
                    if (nativeKeyEvent.action == 0 && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                        // First try and combine the key code with any existing dead key.
                        val composingHandler = (viewModel.deadKeyCombiner)
                        val unicodeChar = nativeKeyEvent.unicodeChar
                        val combinedKeyCode: Int? =
                            if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                // The key code is a new dead key.
                                composingHandler.pendingDeadKey =
                                    unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                // A dead key commits no text by itself. It is stored until the
                                // next key arrives.
                                null
                            } else {
                                val currentPendingDeadKey = composingHandler.pendingDeadKey
                                if (currentPendingDeadKey != null) {
                                    // Try to combine the new key code with the existing dead key.
                                    composingHandler.pendingDeadKey = null
                                    val deadChar = KeyCharacterMap.getDeadChar(
                                        currentPendingDeadKey,
                                        unicodeChar
                                    ).takeIf { it != 0 }

                                    // A pending dead key is used up by the next key in every case.
                                    // When getDeadChar returns 0, meaning no combined character
                                    // exists, the plain character is committed and the accent is
                                    // dropped.
                                    deadChar ?: unicodeChar
                                } else {
                                    // No special handling
                                    unicodeChar
                                }
                            }

                        combinedKeyCode?.let { codePoint ->
                            CommitText(
                                StringBuilder()
                                    .appendCodePoint(codePoint)
                                    .toString(),
                                1
                            )
                        }
                    } else {
                        null
                    }
                when {
                    character != null -> {
                        // On a field that is not editable, a text key is reported as not handled
                        // and no edit is applied.
                        if (!enabled) {
                            false
                        } else {
                            viewModel.applyEdits(editListOf(character))
                            // The cached offset is reset after every committed edit.
                            textFieldState.cachedOffset = null
                            true
                        }
                    }

                    // Commands are looked up only when keyEventType returns 2.
                    keyEventType(nativeKeyEvent) == 2 -> {
                        // Lookups go from the most specific modifier combination to the least, and
                        // the first non-null result wins. Shift+Alt and Alt arrows are tried
                        // before the Ctrl tables, and Alt+Backspace and Alt+Delete are reached
                        // only because the first Alt table returns null for keys that are not
                        // arrows.
                        var modifiedSelectionBehavior: KeyCommand? =
                            if (nativeKeyEvent.isShiftPressed && nativeKeyEvent.isAltPressed) {
                                when (keyFromCode(nativeKeyEvent.keyCode)) {
                                    EditingKeys.DirectionLeft -> KeyCommand.SELECT_LINE_LEFT
                                    EditingKeys.DirectionRight -> KeyCommand.SELECT_LINE_RIGHT
                                    EditingKeys.DirectionUp -> KeyCommand.SELECT_HOME
                                    EditingKeys.DirectionDown -> KeyCommand.SELECT_END
                                    else -> null
                                }
                            } else if (nativeKeyEvent.isAltPressed) {
                                when (keyFromCode(nativeKeyEvent.keyCode)) {
                                    EditingKeys.DirectionLeft -> KeyCommand.LINE_LEFT
                                    EditingKeys.DirectionRight -> KeyCommand.LINE_RIGHT
                                    EditingKeys.DirectionUp -> KeyCommand.HOME
                                    EditingKeys.DirectionDown -> KeyCommand.END
                                    else -> null
                                }
                            } else {
                                null
                            }

                        if (modifiedSelectionBehavior == null) {
                            modifiedSelectionBehavior =
                                if (nativeKeyEvent.isShiftPressed && nativeKeyEvent.isCtrlPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.DirectionLeft -> KeyCommand.SELECT_LEFT_WORD
                                        EditingKeys.DirectionRight -> KeyCommand.SELECT_RIGHT_WORD
                                        EditingKeys.DirectionUp -> KeyCommand.SELECT_PREV_PARAGRAPH
                                        EditingKeys.DirectionDown -> KeyCommand.SELECT_NEXT_PARAGRAPH
                                        else -> null
                                    }
                                } else if (nativeKeyEvent.isCtrlPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.DirectionLeft -> KeyCommand.LEFT_WORD
                                        EditingKeys.DirectionRight -> KeyCommand.RIGHT_WORD
                                        EditingKeys.DirectionUp -> KeyCommand.PREV_PARAGRAPH
                                        EditingKeys.DirectionDown -> KeyCommand.NEXT_PARAGRAPH
                                        EditingKeys.H -> KeyCommand.DELETE_PREV_CHAR
                                        EditingKeys.Delete -> KeyCommand.DELETE_NEXT_WORD
                                        EditingKeys.Backspace -> KeyCommand.DELETE_PREV_WORD
                                        EditingKeys.Backslash -> KeyCommand.DESELECT
                                        else -> null
                                    }
                                } else if (nativeKeyEvent.isShiftPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.MoveHome -> KeyCommand.SELECT_LINE_START
                                        EditingKeys.MoveEnd -> KeyCommand.SELECT_LINE_END
                                        else -> null
                                    }
                                } else if (nativeKeyEvent.isAltPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.Backspace -> KeyCommand.DELETE_FROM_LINE_START
                                        EditingKeys.Delete -> KeyCommand.DELETE_TO_LINE_END
                                        else -> null
                                    }
                                } else {
                                    null
                                }

                            if (modifiedSelectionBehavior == null) {
                                modifiedSelectionBehavior =
                                    if (nativeKeyEvent.isCtrlPressed && nativeKeyEvent.isShiftPressed) {
                                        if (keyFromCode(nativeKeyEvent.keyCode) == EditingKeys.Z) {
                                            KeyCommand.REDO
                                        } else {
                                            null
                                        }
                                    } else if (nativeKeyEvent.isCtrlPressed) {
                                        // This Ctrl table is looked up with mappedKey rather than
                                        // keyFromCode. Ctrl+Shift+Z is caught just above, so here
                                        // Z only means undo.
                                        when (mappedKey(nativeKeyEvent)) {
                                            EditingKeys.C, EditingKeys.Insert -> KeyCommand.COPY
                                            EditingKeys.V -> KeyCommand.PASTE
                                            EditingKeys.X -> KeyCommand.CUT
                                            EditingKeys.A -> KeyCommand.SELECT_ALL
                                            EditingKeys.Y -> KeyCommand.REDO
                                            EditingKeys.Z -> KeyCommand.UNDO
                                            else -> null
                                        }
                                    } else if (!nativeKeyEvent.isCtrlPressed) {
                                        if (nativeKeyEvent.isShiftPressed) {
                                            when (keyFromCode(nativeKeyEvent.keyCode)) {
                                                EditingKeys.DirectionLeft -> KeyCommand.SELECT_LEFT_CHAR
                                                EditingKeys.DirectionRight -> KeyCommand.SELECT_RIGHT_CHAR
                                                EditingKeys.DirectionUp -> KeyCommand.SELECT_UP
                                                EditingKeys.DirectionDown -> KeyCommand.SELECT_DOWN
                                                EditingKeys.PageUp -> KeyCommand.SELECT_PAGE_UP
                                                EditingKeys.PageDown -> KeyCommand.SELECT_PAGE_DOWN
                                                EditingKeys.MoveHome -> KeyCommand.SELECT_LINE_START
                                                EditingKeys.MoveEnd -> KeyCommand.SELECT_LINE_END
                                                EditingKeys.Insert -> KeyCommand.PASTE
                                                else -> null
                                            }
                                        } else {
                                            when (keyFromCode(nativeKeyEvent.keyCode)) {
                                                EditingKeys.DirectionLeft -> KeyCommand.LEFT_CHAR
                                                EditingKeys.DirectionRight -> KeyCommand.RIGHT_CHAR
                                                EditingKeys.DirectionUp -> KeyCommand.UP
                                                EditingKeys.DirectionDown -> KeyCommand.DOWN
                                                EditingKeys.DirectionCenter -> KeyCommand.CENTER
                                                EditingKeys.PageUp -> KeyCommand.PAGE_UP
                                                EditingKeys.PageDown -> KeyCommand.PAGE_DOWN
                                                EditingKeys.MoveHome -> KeyCommand.LINE_START
                                                EditingKeys.MoveEnd -> KeyCommand.LINE_END
                                                EditingKeys.Enter, EditingKeys.NumPadEnter -> KeyCommand.NEW_LINE
                                                EditingKeys.Backspace -> KeyCommand.DELETE_PREV_CHAR
                                                EditingKeys.Delete -> KeyCommand.DELETE_NEXT_CHAR
                                                EditingKeys.Paste -> KeyCommand.PASTE
                                                EditingKeys.Cut -> KeyCommand.CUT
                                                EditingKeys.Copy -> KeyCommand.COPY
                                                EditingKeys.Tab -> KeyCommand.TAB
                                                else -> null
                                            }
                                        }
                                    } else {
                                        null
                                    }
                            }
                        }

                        val behavior = modifiedSelectionBehavior
                        // Commands that edit the text only run when the field is editable.
                        if (behavior != null && (!behavior.editsText || enabled)) {
                            // The flag starts as true and the action may change it; its final
                            // value is what this branch returns.
                            val didSelectionChange = BooleanCell(0)
                            didSelectionChange.value = true
                            val action = KeyCommandAction(
                                behavior,
                                viewModel,
                                didSelectionChange,
                                20,
                            )
                            // The value is taken before the command runs, so the comparison below
                            // measures only what this command changed.
                            val oldValue = viewModel.value
                            val preparedSelection = PreparedSelection(
                                oldValue = oldValue,
                                state = viewModel.layoutState,
                                clipboardManager = viewModel.platformServices.clipboardManager(),
                                textFieldValue = textFieldState,
                            )
                            action.invoke(preparedSelection)
                            // onValueChange is called only when the text or the selection actually
                            // differs.
                            if (preparedSelection.selection != oldValue.selection ||
                                preparedSelection.text != oldValue.text
                            ) {
                                viewModel.onValueChange.invoke(
                                    oldValue.copy(
                                        text = preparedSelection.text,
                                        selection = preparedSelection.selection
                                    )
                                )
                            }

                            // The key is marked as handled whenever a command ran, even if the
                            // value did not change.
                            viewModel.cursorState.keyHandled = true
                            didSelectionChange.value
                        } else {
                            false
                        }
                    }

                    else -> false
                }
            }
        }
    }
}
