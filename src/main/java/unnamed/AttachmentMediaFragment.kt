/*
 * Shows attachable media files or a permission prompt, depending on the media permission checked
 * on each resume. With full or partial access, the prompt is hidden and MediaLoadTask is launched
 * on Dispatchers.IO, with a flag set to true only for partial access. When access is denied, the
 * prompt is shown. All of this is skipped until viewModel is initialized, and view work bails out
 * once binding is null.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment listing the media files that can be attached, or a prompt to grant the media permission.
 */
public class AttachmentMediaFragment : Fragment() {
    private val requestQueue = ArrayDeque<() -> Unit>()

    private lateinit var viewModel: AttachmentPickerStyle

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: StreamUiFragmentAttachmentMediaBinding? = null

    init {
        PendingAction(7)
    }

    /**
     * Inflates [binding] with the themed inflater of the fragment's context.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = StreamUiFragmentAttachmentMediaBinding.inflate(
            requireContext().themedLayoutInflater(),
            container,
            false,
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected while the fragment instance lives on,
        // and makes later binding checks return early.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // On every resume, check the media permission and show the content or the grant prompt.
        if (this::viewModel.isInitialized) {
            when (resolveMediaPermission(requireContext())) {
                MediaPermission.GRANTED -> {
                    // A resume with no view left returns before any view or load work.
                    val binding = binding ?: return
                    binding.grantPermissionsInclude.root.isVisible = false
                    lifecycleScope.launch(Dispatchers.IO, block = MediaLoadTask(0, this, false))
                }
                MediaPermission.PARTIAL -> {
                    val binding = binding ?: return
                    binding.grantPermissionsInclude.root.isVisible = false
                    // Same path as full access, except the load task gets true to mark partial
                    // access.
                    lifecycleScope.launch(Dispatchers.IO, block = MediaLoadTask(0, this, true))
                }
                MediaPermission.DENIED -> {
                    val binding = binding ?: return
                    // With access denied, only the prompt is shown and no load is started.
                    binding.grantPermissionsInclude.root.isVisible = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::viewModel.isInitialized) return

        binding!!.mediaFileRecyclerView.run {
            layoutManager = null
            adapter = null
        }
        throw NullPointerException()
    }
}
