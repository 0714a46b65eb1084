package app.daltatix

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Compose semantics nodes (unmerged) of an activity's windows, in tree order. */
fun unmergedComposeNodes(activity: Activity): List<SemanticsNode> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    return composeNodes(activity, merged = false)
}

/** The texts a node and its children show. */
fun SemanticsNode.treeTexts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.treeTexts() }

/** Every text the activity's Compose content shows. */
fun unmergedComposeTexts(activity: Activity): List<String> =
    unmergedComposeNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the innermost clickable node that shows [text] (itself or in its children), as a tap would. */
fun clickUnmergedText(activity: Activity, text: String) {
    unmergedComposeNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.treeTexts() }.click()
}

fun SemanticsNode.click() {
    config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
