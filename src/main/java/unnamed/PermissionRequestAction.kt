/*
 * Runs one step of a permission flow for the owning fragment, chosen by index. Indexes 0 to 2
 * check whether install-packages, notifications or write-settings access is held now and finish
 * the task if so; otherwise they pass that permission to the explain-reason callback. Indexes 3, 5
 * and any unlisted value launch a request through the owner with the matching check action as
 * follow-up, 4 uses SecondaryPermissionAction, and 6 skips the request.
 */
package unnamed

import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

class PermissionRequestAction(
	val owner : PermissionFragment,
	val index : Int,
) : LambdaBase<Unit>(0), Function0<Unit> {

	override fun invoke() {
		when (index) {
			0 -> {
				if (owner.requireActivity().packageManager.canRequestPackageInstalls()) {
					(owner.task as PermissionTask).finish()
				} else {
					// With no callback set, the task is neither finished nor explained, so the
					// flow stops here.
					val explainReasonCallback = owner.pb.explainReasonCallback
					if (explainReasonCallback != null) {
						val task = owner.task as PermissionTask
						explainReasonCallback.onExplainReason(task.explainScope, EventListFactory.listOf("android.permission.REQUEST_INSTALL_PACKAGES"))
					}
				}
			}
			1 -> {
				if (NotificationManagerCompat.from(owner.requireContext()).areNotificationsEnabled()) {
					(owner.task as PermissionTask).finish()
				} else {
					val explainReasonCallback = owner.pb.explainReasonCallback
					if (explainReasonCallback != null) {
						val task = owner.task as PermissionTask
						explainReasonCallback.onExplainReason(task.explainScope, EventListFactory.listOf("android.permission.POST_NOTIFICATIONS"))
					}
				}
			}
			2 -> {
				if (Settings.System.canWrite(owner.requireContext())) {
					(owner.task as PermissionTask).finish()
				} else {
					val explainReasonCallback = owner.pb.explainReasonCallback
					if (explainReasonCallback != null) {
						val task = owner.task as PermissionTask
						explainReasonCallback.onExplainReason(task.explainScope, EventListFactory.listOf("android.permission.WRITE_SETTINGS"))
					}
				}
			}
			3 -> {
				if (owner.canRequest()) {
					// The install-packages check of index 0 is handed over as the follow-up, and
					// nothing is launched when the owner cannot request.
					owner.launchRequest(PermissionRequestAction(owner, 0))
				}
			}
			4 -> {
				if (owner.canRequest()) {
					owner.launchRequest(SecondaryPermissionAction(owner))
				}
			}
			5 -> {
				if (owner.canRequest()) {
					owner.launchRequest(PermissionRequestAction(owner, 1))
				}
			}
			6 -> {
				owner.skipRequest()
			}
			else -> {
				// Every index not listed, including negatives and values above 6, leads to the
				// write-settings check of index 2.
				if (owner.canRequest()) {
					owner.launchRequest(PermissionRequestAction(owner, 2))
				}
			}
		}
	}
}
