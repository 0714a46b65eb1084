/*
 * Compose UI of the property detail screen, driven by states held on PropertyDetailActivity.
 * PropertyDetailContent stores the latest state in activity.detailState and renders a remembered
 * composable lambda under AppTheme. ActivityComposableSlot reads detailState back and picks the
 * loaded body, an error text or a spinner; for a loaded state it passes an AdInfo to
 * ThreeArgLambda. PropertyDetailScreen.render lays out the photos, text, favourite button, contact
 * and mortgage forms and MoreActions from the states and callbacks it is given. The top bar and
 * footer post events or set activity states, and the footer's mortgage button reaches the view
 * model through MethodReference.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import timber.log.Timber

/** The detail's screen for a state of its view model (PropertyDetailEventHandler kind 0): ComposeLambda 22. */
@Composable
fun PropertyDetailContent(activity: PropertyDetailActivity, state: Any?) {
    // The state is written on every call, so readers of activity.detailState, such as
    // ActivityComposableSlot, follow the latest state.
    activity.detailState.value = state
    // Because remember is keyed on state, a new lambda instance is made only when state changes by
    // equals; otherwise the remembered one is reused.
    val content = remember(state) { composableLambdaInstance(-1652578895, true, ComposeLambda(22, activity, state)) }
    AppTheme { content.invoke(currentComposer, 1) }
}

/** The scaffold's content (kind 7): the loaded property, the load error, or progress. */
class ActivityComposableSlot(val activity: PropertyDetailActivity, val scrollState: ScrollState, val messageHost: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * This slot reads activity.detailState, which PropertyDetailContent writes, so it recomposes
     * whenever that state changes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = callComposable(p1 as Composer) {
        when (val state = activity.detailState.value) {
            is DetailLoaded -> {
                // The AdInfo is remembered per loaded state. The same instance is passed while the
                // state stays equal, and it is rebuilt from state.model when a new DetailLoaded
                // arrives.
                val adInfo = remember(state) { AdInfo(state.model) }
                ThreeArgLambda(activity, mutableIntStateOf(0) as Any?, messageHost, 7).invoke(adInfo, currentComposer, 0)
            }
            // DetailLoadFailed is matched by equality as a single value. Any other state,
            // including null before the first load, falls to the spinner.
            DetailLoadFailed -> Text(stringResource(R.string.detail_load_error), Modifier.padding(16.dp))
            else -> Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.padding(32.dp)) }
        }
    }
}

/** The detail's top bar (back) and its footer (contact and mortgage buttons). */
class PropertyDetailTopBar(val thresholdPx: Float, val activity: PropertyDetailActivity, val showBottomBar: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = callComposable(p1 as Composer) {
        // Back goes through the view model as a BackPressedEvent; the activity is not finished
        // here.
        TextButton(onClick = { activity.getViewModel().onEvent(BackPressedEvent) }) { Text(stringResource(R.string.detail_back)) }
    }
}

class PropertyDetailSlot(val activity: PropertyDetailActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Nothing is rendered, and Unit is returned for any argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

object PropertyDetailSlots {
    val floatingAction: Any? = null
}

class PropertyDetailFooter(val activity: PropertyDetailActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = callComposable(p1 as Composer) {
        // Nothing is drawn until activity.propertyDetail has a value, so the footer stays empty
        // rather than showing buttons with no model.
        val model = activity.propertyDetail.value ?: return@callComposable
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            // This button only sets activity.contactFormState to true, and the form appears
            // wherever that state is read.
            Button(onClick = { activity.contactFormState.value = true }, Modifier.padding(4.dp)) { Text(stringResource(R.string.detail_contact)) }
            // A new MethodReference of kind 2 is built on each click. Its invoke casts the
            // receiver to PropertyDetailViewModel and launches SuspendActionLambda kind 3 with the
            // model and the entry point.
            Button(onClick = { MethodReference(2, activity.getViewModel(), null, null, null, 0, 2).invoke(model, MortgageCta.DETAIL) }, Modifier.padding(4.dp)) {
                Text(stringResource(R.string.detail_mortgage))
            }
        }
    }
}

/** The scaffold's size callback; the detail and gallery need nothing from it. */
class ScaffoldLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** Whether the detail is scrolled past the threshold. */
class ScrollThresholdCheck(val scrollState: ScrollState, val thresholdPx: Float) : () -> Boolean {
    /**
     * The comparison is strict. With thresholdPx at 200f, the result is false at 200 scrolled and
     * true at 201.
     */
    override fun invoke(): Boolean = scrollState.value > thresholdPx
}

/** The detail's body (ThreeArgLambda 7): photos, title, price, features, description, favourite, contact and mortgage forms. */
object PropertyDetailScreen {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        model: PropertyDetailModel, counter: Any?, selectedImage: Any?, onPhotoClick: Function1<*, *>, onMortgageClick: Function2<*, *, *>,
        onMortgageShown: Function1<*, *>, onFavorite: Function0<*>, onFavoriteToggle: Function0<*>, onRemoveFavorite: Function1<*, *>,
        onAddFavorite: Function1<*, *>, onRemoveNote: Function0<*>, onContact: Invokable3, onEditNote: Function0<*>, onOpenItem: Function1<*, *>,
        onVisit: Invokable3, gallery: Any?, onDiscarded: Function0<*>, headline: Any?, contactForm: Any?, favoriteState: Any?, phoneVisible: Any?,
        mapExpanded: Any?, onUndiscard: Function0<*>, unused: Any?, similarAds: Any?, items: List<*>, email: Any?, loggedIn: Boolean,
        onAction: Function1<*, *>, message: Any?, name: Any?, phone: Any?, termsAccepted: Any?, visitDate: Any?, comment: Any?, mortgage: Any?,
        energy: Any?, onCallClick: Function0<*>, onComment: Invokable3, onMortgageLead: Function2<*, *, *>, onDiscard: Function0<*>,
        session: Any?, bottomSheet: Any?, messages: Any?, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        // These Any? parameters must hold MutableState instances; an argument of another type
        // fails here with a ClassCastException.
        val favorite = favoriteState as MutableState<Any?>
        val contactShown = contactForm as MutableState<Any?>
        // This holds the favourite status as it stood just before the last tap on the favourite
        // button, and it is null until the first tap. MoreActions reads it to decide whether to
        // offer undo.
        val favoriteBefore = remember { mutableStateOf<Any?>(null) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // One image is shown per photo. onPhotoClick receives the index, not the photo, and
            // index + 1 goes into the content description, so numbering starts at 1.
            model.photos.forEachIndexed { index, photo ->
                coil.compose.AsyncImage(
                    photo, stringResource(R.string.detail_photo, index + 1),
                    Modifier.fillMaxWidth().height(220.dp).padding(2.dp).clickable { (onPhotoClick as Function1<Any?, Any?>).invoke(index) },
                    placeholder = painterResource(R.drawable.ic_photo), error = painterResource(R.drawable.ic_photo),
                    contentScale = ContentScale.Crop,
                )
            }
            Text(model.title, Modifier.padding(16.dp))
            Text(model.price, Modifier.padding(horizontal = 16.dp))
            model.features.forEach { Text(it, Modifier.padding(horizontal = 16.dp)) }
            Text(model.description, Modifier.padding(16.dp))
            // FAVORITE_RESTORED counts as a favourite, so a restored favourite also shows the
            // remove label and the note button.
            val isFavorite = favorite.value == FavoriteStatus.FAVORITE || favorite.value == FavoriteStatus.FAVORITE_RESTORED
            // The status is recorded before the toggle runs. For example, a tap while NOT_FAVORITE
            // stores NOT_FAVORITE, and once the status turns FAVORITE, MoreActions offers undo.
            Button(onClick = { favoriteBefore.value = favorite.value; onFavoriteToggle.invoke() }, Modifier.padding(16.dp)) {
                Text(stringResource(if (isFavorite) R.string.detail_favorite_remove else R.string.detail_favorite_add))
            }
            // The state is compared with true, so null or false hides the form. onContact must be
            // a DetailTriAction, whose activity supplies the contact view model, and dismissing
            // the form sets the state back to false.
            if (contactShown.value == true) PropertyContactForm((onContact as DetailTriAction).activity.contactViewModel.value, model,
                { contactShown.value = false }, onContact, Modifier.padding(16.dp))
            // The safe cast hides the mortgage form whenever the state holds anything other than a
            // MortgageLeadModel, including null.
            val lead = (mortgage as MutableState<Any?>).value as? MortgageLeadModel
            // The edited lead is passed on with null as the second argument.
            if (lead != null) MortgageLeadForm(lead) { (onMortgageLead as Function2<Any?, Any?, Any?>).invoke(it, null) }
            MoreActions(model, phoneVisible as MutableState<Any?>, onCallClick, onDiscard, onUndiscard, onDiscarded, favorite, isFavorite, favoriteBefore,
                onRemoveFavorite as Function1<Any?, Any?>, onAddFavorite as Function1<Any?, Any?>, onEditNote, onRemoveNote,
                onAction as Function1<Any?, Any?>, energy as MutableState<Any?>, items, onOpenItem as Function1<Any?, Any?>)
        }
    }

    @Composable
    private fun MortgageLeadForm(lead: MortgageLeadModel, onSend: (MortgageLeadModel) -> Unit) {
        // The fields are seeded from the lead only once. Since remember has no key here, a
        // different lead passed later keeps the earlier text while this form stays in composition.
        val name = remember { mutableStateOf(lead.name) }
        val email = remember { mutableStateOf(lead.email) }
        val phone = remember { mutableStateOf(lead.phone) }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.detail_mortgage))
            OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.contact_name)) })
            OutlinedTextField(email.value, { email.value = it }, label = { Text(stringResource(R.string.contact_email)) })
            OutlinedTextField(phone.value, { phone.value = it }, label = { Text(stringResource(R.string.contact_phone)) })
            // The lead is sent as a copy with the edited name, e-mail and phone; every other field
            // is carried over unchanged.
            Button(onClick = { onSend(lead.copy(name = name.value, email = email.value, phone = phone.value)) }) { Text(stringResource(R.string.mortgage_send)) }
        }
    }

    /**
     * The call (the advertiser's phone once shown, then dialled), discard and undiscard with "my discarded ads", the undo of the
     * last favourite change, the favourite's note (the pending dialog and its confirm), the report dialog, the energy label and
     * the similar ads.
     */
    @Composable
    private fun MoreActions(
        model: PropertyDetailModel, phoneVisible: MutableState<Any?>, onCallClick: Function0<*>, onDiscard: Function0<*>,
        onUndiscard: Function0<*>, onDiscarded: Function0<*>, favorite: MutableState<Any?>, isFavorite: Boolean, favoriteBefore: MutableState<Any?>,
        onRemoveFavorite: (Any?) -> Any?, onAddFavorite: (Any?) -> Any?, onEditNote: Function0<*>, onRemoveNote: Function0<*>,
        onReport: (Any?) -> Any?, energy: MutableState<Any?>, items: List<*>, onOpenItem: (Any?) -> Any?,
    ) {
        // This requires the composition's context to be the PropertyDetailActivity itself; any
        // other context fails the cast.
        val activity = LocalContext.current as PropertyDetailActivity
        val report = activity.reportDialog
        Column(Modifier.padding(16.dp)) {
            // Until phoneVisible is true, the button only calls onCallClick. Once it is true, the
            // number is shown, and a tap opens the dialer with it.
            if (phoneVisible.value == true) {
                Button(onClick = {
                    try {
                        // ACTION_DIAL fills in the number without placing the call. If no app can
                        // handle it, the ActivityNotFoundException is logged and otherwise
                        // ignored.
                        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.contactPhone}")))
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e.localizedMessage)
                    }
                }) {
                    Text(stringResource(R.string.detail_call_number, "${model.contactPhone}"))
                }
            } else {
                Button(onClick = { onCallClick.invoke() }) { Text(stringResource(R.string.detail_call)) }
            }
            // DISCARDED_RESTORED is treated like DISCARDED, so both show the undiscard and
            // my-discarded actions.
            if (activity.discardState.value == AdStatus.DISCARDED || activity.discardState.value == AdStatus.DISCARDED_RESTORED) {
                Text(stringResource(R.string.detail_discarded))
                TextButton(onClick = { onUndiscard.invoke() }) { Text(stringResource(R.string.detail_undiscard)) }
                TextButton(onClick = { onDiscarded.invoke() }) { Text(stringResource(R.string.detail_my_discarded)) }
            } else {
                TextButton(onClick = { onDiscard.invoke() }) { Text(stringResource(R.string.detail_discard)) }
            }
            // Undo takes back the last tap on the favourite button once its answer is in: the removal of a favourite just added or
            // the addition of one just removed.
            val changed = favoriteBefore.value
            // Suppose the status was NOT_FAVORITE before the tap and is now FAVORITE. Undo then
            // shows and calls onRemoveFavorite. A status of FAVORITE_RESTORED never shows undo.
            if (changed != null && favorite.value != changed && (favorite.value == FavoriteStatus.FAVORITE || favorite.value == FavoriteStatus.NOT_FAVORITE)) {
                // favoriteBefore is cleared first, so the button disappears on the next
                // recomposition and an undo cannot itself be undone.
                TextButton(onClick = {
                    favoriteBefore.value = null
                    (if (favorite.value == FavoriteStatus.FAVORITE) onRemoveFavorite else onAddFavorite).invoke(model)
                }) { Text(stringResource(R.string.detail_favorite_undo)) }
            }
            if (isFavorite) {
                TextButton(onClick = { onEditNote.invoke() }) { Text(stringResource(R.string.detail_edit_note)) }
            }
            // Any non-null pendingDialog shows the removal confirmation. Both buttons reset it to
            // null, and only the confirm button calls onRemoveNote first.
            if (activity.pendingDialog.value != null) {
                Text(stringResource(R.string.detail_note_remove_title))
                TextButton(onClick = { onRemoveNote.invoke(); activity.pendingDialog.value = null }) { Text(stringResource(R.string.detail_note_remove)) }
                TextButton(onClick = { activity.pendingDialog.value = null }) { Text(stringResource(R.string.detail_report_dialog_back)) }
            }
            // The same button both opens and closes the report dialog.
            TextButton(onClick = { report.shown.value = !report.shown.value }) { Text(stringResource(R.string.detail_report)) }
            if (report.shown.value) {
                // A missing complaint or missing reasons gives the dialog an empty list.
                val reasons = model.complaint?.reasons.orEmpty().map { ReportAdReason(it.value, it.label) }
                ReportDialogContent(report.step, reasons, report.reason, report.name, report.nameError, report.email, report.emailError,
                    report.commentError, report.comment, report.checked, report.sending) { extended ->
                    report.sending.value = true
                    // A null reason sends an empty code, and the name is included only when
                    // extended is true. sending is set to true before onReport runs.
                    onReport(ReportForm(report.reason.value?.code ?: "", report.email.value, report.name.value.takeIf { extended },
                        report.comment.value, extended))
                }
            }
            (energy.value as? Bitmap)?.let { Image(it.asImageBitmap(), stringResource(R.string.detail_energy_label), Modifier.height(48.dp)) }
            // The header appears only when there are items. Each item must be a ListEventItem, and
            // its id becomes the button text.
            if (items.isNotEmpty()) Text(stringResource(R.string.detail_similar_ads))
            items.forEach { item -> TextButton(onClick = { onOpenItem(item) }) { Text((item as ListEventItem).id) } }
        }
    }
}
