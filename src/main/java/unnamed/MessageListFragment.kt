/*
 * Fragment that inflates the Stream message-list layout, optionally under a theme, and checks that
 * the composer, header and list views are present. It keeps the root and header in a
 * MessageListBinding. The binding is set in onCreateView and cleared in onDestroyView, so
 * onViewCreated, which reads it with !!, depends on that call order. Lazy values and view models
 * come from FragmentLazyInit and FragmentProducer, told apart only by the index passed along with
 * this fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.daltatix.R

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

public open class MessageListFragment : Fragment() {

    var binding: MessageListBinding? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so each value is computed on first read with no
     * guard against concurrent first reads.
     */
    val channelViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentLazyInit(this, 0))
    val themeResLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentLazyInit(this, 1))
    val headerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentLazyInit(this, 2))
    val isEmptyLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentLazyInit(this, 3))
    val listLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentLazyInit(this, 4))
    val composerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentLazyInit(this, 5))

    /**
     * Each view model's owner and factory come from index-selected producers; the factory indices
     * 6 to 8 follow the lazies' 0 to 5.
     */
    private val chatViewModel: AbstractDialogState by viewModels(
        ownerProducer = FragmentProducer(this, 1),
        factoryProducer = FragmentLazyInit(this, 6)
    )

    private val userViewModel: UserViewModel by viewModels(
        ownerProducer = FragmentProducer(this, 2),
        factoryProducer = FragmentLazyInit(this, 7)
    )

    private val listViewModel: ListViewModel by viewModels(
        ownerProducer = FragmentProducer(this, 0),
        factoryProducer = FragmentLazyInit(this, 8)
    )

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment
        activity
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val themeResId = (themeResLazy.value as Number).toInt()
        // A theme id of 0 means no override, so the given inflater is used unchanged; any other id
        // wraps the context in a ContextThemeWrapper.
        val themedInflater = if (themeResId != 0) {
            inflater.cloneInContext(ContextThemeWrapper(context, themeResId))
        } else {
            inflater
        }
        val view = themedInflater.inflate(R.layout.stream_ui_fragment_message_list, container, false)

        // missingId records the first absent view, checked in the order composer, header, list;
        // for example a present composer with no header reports messageListHeaderView.
        var missingId = R.id.messageComposerView
        if (ViewLookup.findChild<MessageComposerView>(view, R.id.messageComposerView) != null) {
            missingId = R.id.messageListHeaderView
            val header = ViewLookup.findChild<MessageListHeaderView>(view, R.id.messageListHeaderView)
            if (header != null) {
                missingId = R.id.messageListView
                if (ViewLookup.findChild<MessageListView>(view, R.id.messageListView) != null) {
                    val layout = view as ConstraintLayout
                    val newBinding = MessageListBinding()
                    newBinding.root = layout
                    newBinding.header = header
                    binding = newBinding
                    return layout
                }
            }
        }
        // Reached only when one of the three views is absent; the message gives the resource name
        // of that view's ID, and the method then returns null.
        CrashReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops it from holding views after the view is destroyed.
        binding = null
    }

    /**
     * Called immediately after onCreateView has returned, and before any saved state has been
     * restored
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being reconstructed from a previous saved state.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val header = binding.header as MessageListHeaderView

        if (isEmptyLazy.value as Boolean) {
            chatViewModel
            throw ClassCastException()
        }

        header.visibility = View.GONE
        MessageJoiner.consume(userViewModel)
        viewLifecycleOwner
        throw NullPointerException()
    }
}
