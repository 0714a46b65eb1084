/*
 * Wraps one of a fixed set of actions in a no-argument function, picks it by caseId, and runs it
 * against target each time invoke is called.
 */
package unnamed

import android.app.RemoteAction
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.os.Build
import com.fenlelia.android.mushroom.domain.service.ThrottlerService
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

class CaseCallable(val caseId: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        // Only ids 2, 3 and 28 are handled, and any other id throws IllegalStateException. A
        // target of the wrong type for its id fails the cast with ClassCastException.
        when (caseId) {
            2 -> {
                val c1 = target as Runnable
                c1.run()
                return Unit
            }
            3 -> {
                val c1 = target as Callable<*>
                val call = c1.call()
                return call
            }
            28 -> {
                val b = target as CoroutineScope;
                val z = ZoomableState(b, 1.0f, 0.0f, 0.0f);
                return z;
            }
            else -> throw IllegalStateException()
        }
    }
}
