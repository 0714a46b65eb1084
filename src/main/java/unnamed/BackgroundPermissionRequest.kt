/*
 * Handles the user's answer to one background permission request. Kind 0 means background location
 * and any other kind means background body sensors. Both branches run the same steps. A grant adds
 * the permission to the requester's permissions list and removes it from its granted and
 * permanently denied sets. A denial picks the explain or forward callback from the rationale flag.
 * Every path ends by calling finish on the host's task, which must be a PermissionTask or the cast
 * throws.
 */
package unnamed

class BackgroundPermissionRequest(
	val granted: Boolean,
	val host: PermissionHost,
	val kind: Int
): () -> Unit {

	override fun invoke() {
		when (kind) {
			0 -> {
				if (granted) {
					host.requester.permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
					host.requester.grantedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
					host.requester.permanentlyDeniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
					(host.task as PermissionTask).finish()
				} else {
					// The rationale flag picks the callback: true goes to explain, false to
					// forward, each with a one-element list.
					val shouldShowRationale = host.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION")
					if (host.requester.explainCallback != null && shouldShowRationale) {
						val deniedPermissions = ArrayList<String>()
						deniedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
						host.requester.explainCallback!!.explain((host.task as PermissionTask).explainScope, deniedPermissions)
					} else if (host.requester.forwardCallback != null && !shouldShowRationale) {
						val permanentDeniedPermissions = ArrayList<String>()
						permanentDeniedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
						host.requester.forwardCallback!!.forward((host.task as PermissionTask).forwardScope, permanentDeniedPermissions)
					}

					(host.task as PermissionTask).finish()
				}
			}
			else -> {
				if (granted) {
					host.requester.permissions.add("android.permission.BODY_SENSORS_BACKGROUND")
					host.requester.grantedPermissions.remove("android.permission.BODY_SENSORS_BACKGROUND")
					host.requester.permanentlyDeniedPermissions.remove("android.permission.BODY_SENSORS_BACKGROUND")
					(host.task as PermissionTask).finish()
				} else {
					// Same rationale check as the location branch, here for the body sensors
					// permission.
					val shouldShowRationale = host.shouldShowRequestPermissionRationale("android.permission.BODY_SENSORS_BACKGROUND")
					if (host.requester.explainCallback != null && shouldShowRationale) {
						val deniedPermissions = ArrayList<String>()
						deniedPermissions.add("android.permission.BODY_SENSORS_BACKGROUND")
						host.requester.explainCallback!!.explain((host.task as PermissionTask).explainScope, deniedPermissions)
					} else if (host.requester.forwardCallback != null && !shouldShowRationale) {
						val permanentDeniedPermissions = ArrayList<String>()
						permanentDeniedPermissions.add("android.permission.BODY_SENSORS_BACKGROUND")
						host.requester.forwardCallback!!.forward((host.task as PermissionTask).forwardScope, permanentDeniedPermissions)
					}

					(host.task as PermissionTask).finish()
				}
			}
		}
	}

}
