package app.daltatix

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Compose semantics nodes of an activity's window, merged as a user sees them (each clickable with its texts). */
fun composeNodes(activity: Activity): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out += node
        node.children.forEach(::walk)
    }
    fun visit(view: View) {
        if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
    }
    visit(activity.window.decorView)
    return out
}

/** The texts that the activity's Compose content shows. */
fun composeTexts(activity: Activity): List<String> =
    composeNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

/** Clicks the clickable node that shows [text], as a user's tap does, and lets the main thread run a few frames. */
fun clickText(activity: Activity, text: String) {
    composeNodes(activity).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()
    repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}
