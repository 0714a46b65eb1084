/*
 * Implements a zero-argument function whose result depends on the integer kind, casting the stored
 * target to whatever type that kind expects.
 */
package unnamed

import android.app.NotificationChannel
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.core.app.NotificationManagerCompat



import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class ObjectFunction0(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kind 19 returns the target's iterator; a target that is not Iterable throws
            // ClassCastException.
            19 -> {
                return (target as Iterable<*>).iterator()
            }
            // Kind 27 yields true only when the checker reports Allowed for the stored permission.
            27 -> {
                val check = target as PermissionCheck
                return check.checker.status(check.permission) == PermissionStatus.Allowed
            }

            else -> throw IllegalStateException()
        }
    }
}
