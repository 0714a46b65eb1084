/*
 * Compose building blocks for list-style screens, all reading colors and text styles from
 * LocalAppColors and LocalAppTypography. Item and LocationList show data rows and report taps
 * through callbacks without holding selection state. Content only places ScreenContent inside
 * AppTheme. EmptyResult and ListButton emit their spacer and child straight into the caller's
 * layout. The file-level Suppress lets Content take a ComposableLambda from the runtime's internal
 * package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.daltatix.R
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine


/**
 * Reports the whole ChannelItem to onItemClick so the caller decides what a tap does.
 */
@Composable
fun Item(item: ChannelItem, onItemClick: (item: ChannelItem) -> Unit) {
    Column {
        // clickable comes before padding, so the touch area also covers the 12dp and 16dp padding
        // around the texts.
        Box(
            modifier = Modifier
                .clickable { onItemClick(item) }
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .fillMaxWidth()
        ) {
            // The title goes through styledText, while the subtitle below is shown as a plain
            // string.
            Text(
                text = styledText(item.title),
                modifier = Modifier.align(Alignment.CenterStart),
                color = LocalAppColors.current.primaryText,
                style = LocalAppTypography.current.body
            )
            // Shares the Box with the title and is pinned to the end edge, so the title and
            // subtitle sit on the same line.
            Text(
                text = item.subtitle,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = LocalAppColors.current.secondaryText,
                style = LocalAppTypography.current.caption
            )
        }
        // Inside the Column, so every row ends with its own divider under the Box.
        HorizontalDivider(color = LocalAppColors.current.divider)
    }
}



@Composable
fun Content(
    messageContent: MutableState<*>,
    modifier: Modifier = Modifier,
    onCloseMessageClick: () -> Unit,
    onBackNavigationClick: () -> Unit,
    content: ComposableLambda
) {
    // Note the argument order: content goes before onBackNavigationClick, unlike this function's
    // own parameters.
    AppTheme {
        ScreenContent(messageContent, onCloseMessageClick, content, onBackNavigationClick)
    }
}

@Composable
fun EmptyResult() {
    val emptyResultResource = R.string.suggest_empty_result
    // Spacer and Text have no wrapper, so they stack only if the caller places this inside a
    // Column.
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(id = emptyResultResource),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        color = LocalAppColors.current.primaryText,
        style = LocalAppTypography.current.body
    )
}

@Composable
fun ListButton(onSwitchMode: () -> Unit) {
    // The 16dp gap sits above the action row, separating it from whatever the caller placed before
    // it.
    Spacer(modifier = Modifier.height(16.dp))
    ActionRow(
        icon = painterResource(R.drawable.suggest_map),
        title = stringResource(id = R.string.suggest_location_list_button_title),
        description = stringResource(id = R.string.suggest_location_list_button_description),
        onClick = onSwitchMode
    )
}

@Composable
fun LocationList(locations: List<LocationItem>, onItemClick: (LocationItem) -> Unit) {
    Spacer(modifier = Modifier.height(8.dp))
    // Remembered, so the scroll position survives recomposition while this call stays in the
    // composition.
    val listState = rememberLazyListState()
    LazyColumn(state = listState) {
        // No key is given, so rows are tracked by position and a reordered list reuses rows by
        // index.
        items(locations) { location -> LocationRow(location, onItemClick) }
    }
}

