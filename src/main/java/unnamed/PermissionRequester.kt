/*
 * Runs a runtime permission request through a fixed chain of eight steps. startRequest stores the
 * callback, may pin the screen orientation, links the steps and starts the first one. Steps
 * request permissions through requestPermissionsInFragment, which reuses one tagged
 * InvisibleFragment and gives it this requester and the current step before launching. The
 * nullable LinkedHashSet fields are shared state between the steps, and activity must be set
 * before any method runs.
 */
package unnamed

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Each permission set keeps insertion order and stays null until assigned.
 */
class PermissionRequester {
    lateinit var activity: FragmentActivity
    var originalOrientation = 0
    var grantedPermissions: LinkedHashSet<String>? = null
    var deniedPermissions: LinkedHashSet<String>? = null
    var permanentlyDeniedPermissions: LinkedHashSet<String>? = null
    var rationalePermissions: LinkedHashSet<String>? = null
    var explainedPermissions: LinkedHashSet<String>? = null
    var forwardedPermissions: LinkedHashSet<String>? = null
    var pendingPermissions: LinkedHashSet<String>? = null
    var unknownPermissions: LinkedHashSet<String>? = null
    var requestedPermissions: LinkedHashSet<String>? = null
    var callback: ContinuationBase? = null
    var explainCallback: ConsentManager2? = null
    var forwardCallback: ForwardConsentManager? = null

    fun getFragmentManager(): FragmentManager {
        return activity.supportFragmentManager
    }

    fun getOrAddInvisibleFragment(): InvisibleFragment {
        // The tag lookup makes repeated calls reuse one fragment instead of stacking new ones.
        val existing = getFragmentManager().findFragmentByTag("InvisibleFragment")
        if (existing != null) {
            return existing as InvisibleFragment
        }
        val newInstance = InvisibleFragment()
        // commitNow attaches the fragment synchronously, so the next lookup by tag finds it and
        // its launcher is usable right after return.
        getFragmentManager().beginTransaction()
            .add(newInstance, "InvisibleFragment")
            .commitNow()
        return newInstance
    }

    fun getTargetSdkVersion(): Int {
        // This is the app's declared target SDK, not the device's Build.VERSION.SDK_INT.
        return activity.applicationInfo.targetSdkVersion
    }

    fun startRequest(requestCallback: ContinuationBase) {
        callback = requestCallback
        // On API 26 the orientation is neither saved nor changed.
        if (Build.VERSION.SDK_INT != 26) {
            // The previous requested orientation is kept in originalOrientation before it is
            // overwritten.
            originalOrientation = activity.requestedOrientation
            // Configuration orientation 1 sets requested 7 and 2 sets requested 6. Any other value
            // leaves requestedOrientation as it was.
            when (activity.resources.configuration.orientation) {
                1 -> activity.requestedOrientation = 7
                2 -> activity.requestedOrientation = 6
            }
        }
        // Link the request steps one after another and start with the first.
        val chain = PermissionChain(this, 3)
        val second = PermissionChain(this, 0)
        chain.next = second
        val third = PermissionChain(this, 5)
        second.next = third
        val fourth = PermissionChain(this, 6)
        third.next = fourth
        val fifth = SpecialPermissionChain(this)
        fourth.next = fifth
        val sixth = PermissionChain(this, 2)
        fifth.next = sixth
        val seventh = PermissionChain(this, 4)
        sixth.next = seventh
        seventh.next = PermissionChain(this, 1)
        // Only the head is started. The steps run in the order 3, 0, 5, 6, the special step, 2, 4,
        // 1, as linked through next.
        chain.request()
    }

    fun requestPermissionsInFragment(set: HashSet<String>, task: PermissionChain) {
        val invisibleFragment = getOrAddInvisibleFragment()
        invisibleFragment.requester = this
        // Both fields are assigned before launch, so the fragment holds the current requester and
        // step when the launcher starts.
        invisibleFragment.chainTask = task
        invisibleFragment.permissionLauncher.launch(set.toTypedArray<String>())
    }
}
