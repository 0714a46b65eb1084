package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity

/** The ad insertion screen's buttons: 3 and 4 publish an ad, 5 the user's ads, 0 validate the phone. */
class AdInsertionCallback(val activity: AdInsertionActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onAction(
            when (kind) {
                3, 4 -> AdInsertionAction.Publish
                5 -> AdInsertionAction.MyAds
                else -> AdInsertionAction.ValidatePhone
            }
        )
    }
}

/** The screen's top bar (kind 0): back and close, through the activity's bound handler (ReceiverDispatcher 2). */
class AdInsertionTopBar(val kind: Int, val host: BaseActivity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        val onEvent = ReceiverDispatcher(
            1, host, AdInsertionActivity::class.java, "onBarEvent", "onBarEvent(Lunnamed/AdInsertionEvent;)V", 0, 2
        )
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = { onEvent(AdInsertionEvent.NavigateBack) }) { Text(stringResource(R.string.ad_insertion_back)) }
            Text(stringResource(R.string.ad_insertion_title), Modifier.weight(1f).padding(12.dp))
            TextButton(onClick = { onEvent(AdInsertionEvent.CloseRequested) }) { Text(stringResource(R.string.ad_insertion_close)) }
        }
    }
}

/** For a guest: publishing an ad, one button. */
object SimpleAdInsertionScreen {
    @JvmStatic
    fun Content(changed: Int, composer: Composer, modifier: Modifier?, onPublish: () -> Unit) = callComposable(composer) {
        Column((modifier ?: Modifier).padding(16.dp)) {
            Text(stringResource(R.string.ad_insertion_simple_text))
            Button(onClick = onPublish, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.ad_insertion_publish)) }
        }
    }
}

/** For a signed-in user: publish an ad, see one's ads, validate one's phone. */
object ExtendedAdInsertionScreen {
    @JvmStatic
    fun Content(onPublish: () -> Unit, onMyAds: () -> Unit, onValidatePhone: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        callComposable(composer) {
            Column((modifier ?: Modifier).padding(16.dp)) {
                Text(stringResource(R.string.ad_insertion_extended_text))
                Button(onClick = onPublish, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.ad_insertion_publish)) }
                OutlinedButton(onClick = onMyAds, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.ad_insertion_my_ads)) }
                OutlinedButton(onClick = onValidatePhone, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.ad_insertion_validate_phone))
                }
            }
        }
}
