/*
 * Drives the app as a user's start would and prints what it shows, for a person to read rather
 * than for assertions. start builds each activity from the intent the previous one started. It
 * idles the main looper so callbacks and replies land, then collects the visible texts of plain
 * views and Compose trees. It can hand one link to the first WebView's client. At the end it
 * prints the requests that the two local servers of WithStandInServer received.
 */
package app.daltatix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): the manifest's application, then its LAUNCHER activity with the
 * launcher intent, a deep link (-Dstart.link=URL) or notification extras
 * (-Dstart.extras=utm_source=a,utm_medium=b,utm_campaign=c). -Dstart.page=URL hands that URL to
 * the first WebView's client as a link on the page would. It follows the activities that are
 * started and prints each screen, then what the users/auth and portal stand-ins received.
 * Not a test: surefire runs it only when asked for with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : WithStandInServer() {
    /**
     * Twenty passes with 25 ms sleeps, about half a second, so work on other threads can post its
     * results and the next pass runs them.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun texts(view: View, out: MutableList<String>) {
        // An invisible view hides its whole subtree, Compose content included.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        // The unmerged tree keeps each text on the node that draws it, so walking that node and
        // its children lists each text once.
        if (view is ViewRootForTest) composeTexts(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun composeTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { composeTexts(it, out) }
    }

    /**
     * Searches depth-first and returns the first WebView found in child order.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun launchIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A link turns the launcher intent into a VIEW intent on that URI, and the intent keeps
        // its component.
        System.getProperty("start.link")?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        System.getProperty("start.extras")?.split(",")?.forEach {
            // Splits on the first '=' only, so "a=b=c" puts "b=c" under key a. An entry without
            // '=' has no second part and fails here.
            val (key, value) = it.split("=", limit = 2)
            intent.putExtra(key, value)
        }
        return intent
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== application ${app.javaClass.name}")
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        idle()
        var page = System.getProperty("start.page")
        var intent: Intent? = launchIntent()
        val seen = mutableSetOf<String>()
        // Stops when nothing further was started or when an activity class comes round again. For
        // example, if A starts B and B starts A, A is not shown a second time.
        while (intent != null && seen.add(intent.component?.className ?: "")) {
            val name = intent.component!!.className
            println("== screen $name  intent: ${intent.toUri(0)}")
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("   (not in the build)")
                break
            }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            idle()
            val shown = mutableListOf<String>()
            texts(activity.window.decorView, shown)
            println("   texts: $shown")
            webView(activity.window.decorView)?.let { webView ->
                println("   WebView URL: ${shadowOf(webView).lastLoadedUrl}")
                page?.let {
                    // Calls the client directly, as a followed link would; true means the app took
                    // the link itself.
                    val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, it)
                    println("   link $it: ${if (handled) "handled by the app" else "loaded in the WebView"}")
                    idle()
                }
                // Cleared after the first screen with a WebView, so the link is offered only once.
                page = null
            }
            if (activity.isFinishing) println("   finished")
            // Takes the next intent the app started during this screen, or null if there is none.
            intent = shadowOf(app).nextStartedActivity
        }
        // Gives requests still in flight extra time before the logs are printed.
        repeat(4) { idle() }
        println("== requests the users/auth stand-in received")
        server.requests().forEach { println("   $it") }
        println("== requests the portal stand-in received")
        portal.requests().forEach { println("   $it") }
    }
}
