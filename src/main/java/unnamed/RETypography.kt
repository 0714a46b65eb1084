/*
 * Holds one Compose TextStyle per text role, from four display sizes down to small, with Bold
 * variants for the body, caption and small roles.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class RETypography(
    val display1: TextStyle,
    val display2: TextStyle,
    val display3: TextStyle,
    val display4: TextStyle,

    val headline1: TextStyle,
    val headline2: TextStyle,

    val subhead: TextStyle,

    val body1: TextStyle,
    val body1Bold: TextStyle,

    val body2: TextStyle,
    val body2Bold: TextStyle,

    val caption: TextStyle,
    val captionBold: TextStyle,

    val small: TextStyle,
    val smallBold: TextStyle
)
