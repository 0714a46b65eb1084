/*
 * Draws round icon buttons with an optional caption beneath them, using Jetpack Compose.
 * LabeledIconButton does all the layout and takes every colour as a parameter. The two wrappers
 * read fixed colours from LocalAppColors and delegate to it, so colour changes for both variants
 * belong there.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import okhttp3.Protocol

/**
 * Shared implementation of several small interfaces; [movement] selects the behaviour
 * of the methods that differ between the instances.
 */
class FacebookTokenHelper(
    @JvmField val movement: Int,
) {

    /**
     * Stacks a 50dp button above the label with 8dp spacing, both centred. The fill and the 1dp
     * border share RoundedCornerShape(50.dp), which on a 50dp box gives a circle. The label also
     * serves as the icon's content description, so a null label leaves the icon without one.
     */
    @Composable
    fun LabeledIconButton(
        icon: Painter,
        onClick: () -> Unit,
        modifier: Modifier,
        label: String?,
        backgroundColor: Color,
        iconTint: Color,
        borderColor: Color = LocalAppColors.current.border,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(50.dp)
                    .background(backgroundColor, RoundedCornerShape(50.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(50.dp)),
            ) {
                Icon(painter = icon, contentDescription = label, tint = iconTint)
            }
            // The caption is drawn only for a non-null, non-empty label; otherwise the column
            // holds just the button.
            if (!label.isNullOrEmpty()) {
                Text(
                    text = label,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.content,
                    style = LocalAppTypography.current.label,
                )
            }
        }
    }

    // The modifier argument is passed through to the button.
    @Composable
    fun PlainLabeledIconButton(
        icon: Painter,
        modifier: Modifier,
        label: String?,
        onClick: () -> Unit,
    ) {
        // Light variant: background colour as fill, content colour as tint, and the default border
        // from LocalAppColors.
        LabeledIconButton(
            icon,
            onClick,
            modifier,
            label,
            LocalAppColors.current.background,
            LocalAppColors.current.content,
        )
    }

    /**
     * Inverted variant: content colour fills the circle and onContent tints the icon. It always
     * passes a bare Modifier, so callers cannot size or position it.
     */
    @Composable
    fun FilledLabeledIconButton(
        icon: Painter,
        onClick: () -> Unit,
        label: String? = null,
    ) {
        // The border uses the same colour as the fill, so it does not stand out as a separate
        // ring.
        val borderColor = LocalAppColors.current.content
        LabeledIconButton(
            icon,
            onClick,
            Modifier,
            label,
            LocalAppColors.current.content,
            LocalAppColors.current.onContent,
            borderColor,
        )
    }

}
