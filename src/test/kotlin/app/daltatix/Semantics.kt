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
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

// Compose semantics lookups for the screens' tests (the merged tree: a clickable row holds its texts).

/** Every merged (or, with [merged] false, unmerged) semantics node of the Compose views under [activity]'s window. */
fun composeNodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) {
        out += n
        n.children.forEach(::walk)
    }
    fun visit(v: View) {
        if (v is ViewRootForTest) {
            v.measureAndLayoutForTest() // Robolectric draws nothing: lazy lists compose their rows only when measured
            walk(if (merged) v.semanticsOwner.rootSemanticsNode else v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
    }
    visit(activity.window.decorView)
    return out
}

/** A node's texts, the editable one included. */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

/** The texts that the screen's Compose content shows. */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { it.texts() }

/** Clicks the clickable node that shows [text], as a user's tap does. */
fun clickText(activity: Activity, text: String) {
    composeNodes(activity).first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [text] into the screen's (first) text field. */
fun typeText(activity: Activity, text: String) {
    composeNodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}
