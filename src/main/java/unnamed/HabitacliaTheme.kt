/*
 * Wraps composable content in Material 3's MaterialTheme, with its default colors, typography and
 * shapes.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun HabitacliaTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
