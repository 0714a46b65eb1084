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

/**
 * Each kind casts target to one fixed type, so a mismatched target throws ClassCastException.
 * Kinds outside 0 to 28 use the ValueSupplier branch.
 */
class ObjectFunction0(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = (target as ContextHolder).context
                val handle = AnalyticsHandle()
                val config = AnalyticsConfig()
                // Each call creates a new single-thread scheduled executor for the client it
                // builds.
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                val logger = TaggedLogger("Analytics", 2)
                handle.client = AnalyticsClient(context, service, config, logger)
                return handle
            }
            1 -> {
                val owner = target as ComponentOwner
                return ComponentOwnerState(owner)
            }
            2 -> {
                ComposeUiUtils.invalidateMeasure(target as MeasureTarget)
                return Unit
            }
            3 -> {
                return (target as DeferredValue).resolve()
            }
            4 -> {
                return Conversions.fromArray(target as Array<Any?>)
            }
            5 -> {
                return (target as LazyStateOwner).lazyState.value as StateValue
            }
            7 -> {
                val holder = target as PendingActionHolder
                // The callback is invoked only while an item is pending. A null callback is
                // skipped.
                if (holder.pendingItem != null) {
                    val callback = holder.callback
                    callback?.deliver(Unit)
                }
                return Unit
            }
            9 -> {
                return target as ProvidedValue
            }
            18 -> {
                return target as ProvidedState
            }
            19 -> {
                return (target as Iterable<*>).iterator()
            }
            20 -> {
                val function = (target as DismissibleController).onDismissRequest
                function?.invoke()
                // This returns true whether or not a dismiss handler is set.
                return true
            }
            21 -> {
                return PairConverter.convert(target as kotlin.Pair<*, *>)
            }
            22 -> {
                // ":memory:" asks SQLite for a database that is not backed by a file.
                return (target as SqlDriver).open(":memory:")
            }
            23 -> {
                val consent = target as ConsentManager
                // The submission event is tracked only after choices are stored, applied and
                // close() has run.
                consent.storeChoices()
                consent.applyChoices()
                consent.close()
                val analytics = consent.analytics
                val properties = MapBuilders.entryMap("channel", "GDPR")
                analytics.track(TrackEvent("CMP Submitted", properties, null, 60))
                return Unit
            }
            24 -> {
                val owner = target as LauncherOwner
                // The launch happens only when the owner reports it is ready. Otherwise nothing
                // runs.
                if (owner.isReady()) {
                    owner.launcher.launch(LaunchRequest())
                }
                return Unit
            }
            26 -> {
                var key = target as RegionKey
                val codes = RegionCodes.CODES
                // Lookups ignore extra tags.
                if (!key.tags.isEmpty()) {
                    key = RegionKey(key.language, key.country, NoTags.INSTANCE)
                }
                val code = codes.get(key) as String?
                return if (code != null) "+" + code else null
            }
            27 -> {
                val check = target as PermissionCheck
                // Only Allowed counts as granted. Every other status gives false.
                return check.checker.status(check.permission) == PermissionStatus.Allowed
            }
            28 -> {
                val source = target as LayoutSource
                return OffsetLayout(source, 0.0f)
            }
            else -> {
                return (target as ValueSupplier).compute()
            }
        }
    }
}
