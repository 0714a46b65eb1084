package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's buttons: the filled primary one (a progress in place of its text while loading) and the outlined secondary one. */
object AppButtons {
    @Composable
    fun Primary(onClick: () -> Any?, text: String, modifier: Modifier = Modifier, isLoading: Boolean = false) {
        Button(onClick = { onClick() }, modifier = modifier) {
            if (isLoading) CircularProgressIndicator(Modifier.size(16.dp)) else Text(text)
        }
    }

    @Composable
    fun Secondary(onClick: () -> Any?, text: String, modifier: Modifier = Modifier) {
        OutlinedButton(onClick = { onClick() }, modifier = modifier) { Text(text) }
    }
}
