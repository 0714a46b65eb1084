/*
 * Shows a camera-permission prompt for attachment picking and, once no permission is required,
 * hides it and launches media capture. onCreateView inflates the layout and binds its
 * grant-permissions include. onViewCreated fills the prompt from style, registers a capture
 * launcher in the activity's result registry with the capture type taken from style.captureMode,
 * then calls updatePermissionState. updatePermissionState either asks permissionChecker to request
 * permissions over the root view, or hides the prompt and launches capture. style must be assigned
 * before the view is created, and onDestroyView unregisters the launcher and clears binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.daltatix.R

public class AttachmentCameraFragment() : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. onViewCreated and the permission-required
     * path of updatePermissionState dereference it with !!, so both need a live view.
     */
    var binding: AttachmentCameraBinding? = null

    /**
     * Stays null when there is no activity or result registry. In that case updatePermissionState
     * still hides the prompt but launches nothing.
     */
    var permissionLauncher: ResultLauncher? = null

    /**
     * If this is not assigned before onViewCreated, that method returns early: the prompt stays
     * unfilled, no launcher is registered and updatePermissionState is never called.
     */
    lateinit var style: AttachmentPickerStyle

    var pickerCallback: PickerCallback? = null

    val permissionChecker = PermissionChecker(13)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cont = this.requireContext()
        val v = UiUtils.layoutInflaterFrom(cont).inflate(R.layout.stream_ui_fragment_attachment_camera, container, false)
        // If the include is missing, the error is reported with the include's resource name.
        // Otherwise the root is cast to ConstraintLayout, so the layout's root view must be one.
        val grantPermissions = ViewBindingUtils.findChildViewById(v, R.id.grantPermissionsInclude)
        if (grantPermissions != null) {
            val grantBinding = GrantPermissionsBinding.bind(grantPermissions)
            val constraintLayout = v as ConstraintLayout
            binding = AttachmentCameraBinding(9, constraintLayout, grantBinding)
            return constraintLayout
        } else {
            val resourceName = v.getResources().getResourceName(R.id.grantPermissionsInclude)
            CrashReporter.throwNullPointer("Missing required view with ID: $resourceName")
            return null
        }
    }

    /**
     * Unregisters the launcher registered in onViewCreated and drops the binding, so nothing keeps
     * the destroyed view.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        val v = permissionLauncher
        if (v != null) {
            v.unregister()
        }
        binding = null
    }

    public override fun onViewCreated(v: View, state: Bundle?) {
        super.onViewCreated(v, state)
        if (!::style.isInitialized) {
            return
        }
        val grantPermissions = binding!!.grantPermissions as GrantPermissionsBinding
        val permissionIcon = grantPermissions.icon as ImageView
        val permissionText = grantPermissions.message as TextView
        // Starts at null so that a missing activity or registry leaves permissionLauncher null
        // rather than holding an earlier registration.
        var activityResultLauncher: ResultLauncher? = null
        permissionIcon.setImageDrawable(style.icon)
        permissionText.setText(style.title)
        ServiceNameResolver.applyTextStyle(permissionText, style.titleStyle)
        permissionText.setOnClickListener(ClickDispatcher(3, this))
        val fragmentActivity = getActivity()
        if (fragmentActivity != null) {
            val activityResultRegistry: ResultRegistry? = fragmentActivity.getActivityResultRegistry()
            if (activityResultRegistry != null) {
                val captureMode = style.captureMode
                // Maps by ordinal: 0 is photo, 1 is video and 2 is photo and video. Any other
                // ordinal reports the missing branch and returns before any launcher is stored or
                // permission is checked.
                val cap = when (captureMode.ordinal) {
                    0 -> MediaCaptureType.PHOTO
                    1 -> MediaCaptureType.VIDEO
                    2 -> MediaCaptureType.PHOTO_AND_VIDEO
                    else -> {
                        ErrorReporter2.noWhenBranch()
                        return
                    }
                }
                // Registered on the activity's registry under a fixed key, which is why
                // onDestroyView has to unregister it itself.
                activityResultLauncher = activityResultRegistry.register(
                    "capture_media_request_key", MediaCaptureContract(cap), CaptureCallback(1, this)
                )
            }
        }
        this.permissionLauncher = activityResultLauncher
        updatePermissionState()
    }

    /** Asks for the camera permissions when still required, otherwise hides the prompt and opens the camera. */
    fun updatePermissionState() {
        val context = requireContext()
        val checker = permissionChecker
        // The static check needs only the context; the checker instance is used only to issue the
        // request.
        val permissionRequired = PermissionChecker.isPermissionRequired(context)
        val currentBinding = binding
        if (permissionRequired) {
            val root = currentBinding!!.root as ConstraintLayout
            // The two outcomes are references naming this fragment's onPermissionDenied and
            // onPermissionGranted.
            checker.requestPermissions(
                root,
                MethodReferenceLambda(0, this, AttachmentCameraFragment::class.java, "onPermissionDenied", "onPermissionDenied()V", 0, 2),
                MethodReferenceLambda(0, this, AttachmentCameraFragment::class.java, "onPermissionGranted", "onPermissionGranted()V", 0, 3)
            )
            return
        }
        // After onDestroyView binding is null, so nothing is hidden or launched.
        if (currentBinding != null) {
            ((currentBinding.grantPermissions as GrantPermissionsBinding).container as LinearLayout).setVisibility(View.GONE)
            val launcher = permissionLauncher
            if (launcher != null) {
                launcher.launch(Unit)
            }
        }
    }
}
