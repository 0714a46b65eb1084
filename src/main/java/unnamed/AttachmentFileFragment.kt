/*
 * Shows the device's recent files in an attachment picker, with views that reflect which media
 * permissions are currently granted. The view binding exists only between onCreateView and
 * onDestroyView. When the fragment resumes, or the permission text is tapped,
 * refreshPermissionState reads the system media level and the audio permission and folds them into
 * one AttachmentPermissionState. That state decides whether the grant panel, the audio placeholder
 * and the file hint are visible, and whether recent files are loaded on the IO dispatcher. The
 * helper methods reach the binding through safe calls, so they do nothing once the view is gone.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AttachmentPermissionState.AUDIO
import unnamed.AttachmentPermissionState.AUDIO_AND_FULL_VISUAL
import unnamed.AttachmentPermissionState.AUDIO_AND_PARTIAL_VISUAL
import unnamed.AttachmentPermissionState.DENIED
import unnamed.AttachmentPermissionState.FULL_VISUAL
import unnamed.AttachmentPermissionState.PARTIAL_VISUAL
import kotlinx.coroutines.Dispatchers

/**
 * Screen showing the files of the device together with the state of the media permissions
 * needed to access them.
 */
public class AttachmentFileFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment holds no views after they are destroyed, which is
     * why the helpers below use safe calls.
     */
    private var binding: AttachmentFileBinding? = null

    /**
     * Provides the drawable, texts and hints; onResume and onViewCreated touch it only after an
     * isInitialized check.
     */
    private lateinit var style: AttachmentPickerStyle

    private val fileHelper = AttachmentFileHelper()

    private val selectionCallback = AttachmentSelectionCallback(13)

    init {
        AttachmentPickerAction(7)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The themed inflater from the context is used instead of the one passed in; attachToRoot
        // is false because the fragment manager attaches the root itself.
        binding = AttachmentFileBinding.inflate(requireContext().themedLayoutInflater(), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (::style.isInitialized) {
            refreshPermissionState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::style.isInitialized) {
            // Tapping the permission text runs the same check that onResume runs.
            binding!!.grantPermissions.apply {
                imageView.setImageDrawable(style.drawable)
                textView.apply {
                    text = style.text
                    applyTextStyle(style.textStyle)
                    setOnClickListener { refreshPermissionState() }
                }
            }
            throw NullPointerException()
        }
    }

    private fun refreshPermissionState() {
        val context = requireContext()

        // System APIs
        val systemPermissionState = context.mediaPermissionLevel()
        // From API 33 audio has its own runtime permission; on older versions the single storage
        // read permission counts as audio access.
        val audioPermissionGranted = if (Build.VERSION.SDK_INT >= 33) {
            Permissions.check(context, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED
        } else {
            Permissions.check(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        }

        // All permissions combined
        val permissionsState = when (systemPermissionState) {
            MediaPermissionLevel.FULL -> if (audioPermissionGranted) AUDIO_AND_FULL_VISUAL else FULL_VISUAL
            MediaPermissionLevel.PARTIAL -> if (audioPermissionGranted) AUDIO_AND_PARTIAL_VISUAL else PARTIAL_VISUAL
            MediaPermissionLevel.DENIED -> if (audioPermissionGranted) AUDIO else DENIED
        }

        // DENIED shows only the grant panel, hides the placeholder and the hint, and loads
        // nothing.
        when (permissionsState) {
            DENIED -> {
                binding?.grantPermissions?.root?.isVisible = true
                setPlaceholderVisible(false)
                setRecentFilesHint(fileHint = false, showVisualMediaHint = false)
            }
            else -> {
                // Unpacks the state back into flags, for example PARTIAL_VISUAL gives audio false,
                // full false and partial true, so the audio placeholder shows and the file hint
                // shows the text that mentions visual media.
                val audioPermissionGranted =
                    permissionsState == AUDIO_AND_FULL_VISUAL ||
                        permissionsState == AUDIO_AND_PARTIAL_VISUAL ||
                        permissionsState == AUDIO
                val fullVisualPermissionGranted =
                    permissionsState == AUDIO_AND_FULL_VISUAL || permissionsState == FULL_VISUAL
                val partialVisualPermissionGranted =
                    permissionsState == AUDIO_AND_PARTIAL_VISUAL || permissionsState == PARTIAL_VISUAL

                binding?.grantPermissions?.root?.isVisible = false
                setPlaceholderVisible(show = !audioPermissionGranted)
                setRecentFilesHint(
                    fileHint = !fullVisualPermissionGranted,
                    showVisualMediaHint = partialVisualPermissionGranted
                )

                // The launch belongs to the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    loadRecentFiles(this@AttachmentFileFragment)
                }
            }
        }
    }

    private fun setPlaceholderVisible(show: Boolean) {
        binding?.apply {
            audioAccessTextView.isVisible = show
            audioAccessImageView.isVisible = show
        }
    }

    /**
     * fileHint sets the visibility of both the hint text and the file manager image, while
     * showVisualMediaHint only picks which hint text is shown.
     */
    private fun setRecentFilesHint(fileHint: Boolean, showVisualMediaHint: Boolean) {
        binding?.apply {
            emptyPlaceholderTextView.apply {
                text = if (showVisualMediaHint) {
                    style.hintWithVisual
                } else {
                    style.hintWithoutVisual
                }

                isVisible = fileHint
            }

            fileManagerImageView.isVisible = fileHint
        }
    }
}
