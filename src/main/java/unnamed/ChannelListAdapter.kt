/*
 * Feeds a RecyclerView from one asynchronously diffed item list whose meaning is fixed at
 * construction: each constructor records a mode, a matching diff callback and a delegate that the
 * adapter later casts back to the expected type. getItemViewType, onCreateViewHolder and both
 * onBindViewHolder overloads branch on that mode. In channel mode, view holders are built from the
 * factory's listener, visibility and icon-provider containers and its style, which are created on
 * first need and then shared. Binding in that mode passes PayloadFlags that tell the holder which
 * parts of a channel changed. Poll-option and mention modes build their holders from view bindings
 * over inflated layouts.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.daltatix.R
import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView

// One adapter class serving three lists, selected by [mode]:
// 0 = channel list, 1 = poll options, 2 = mention list.
public class ChannelListAdapter : AsyncListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Set only by the constructor used and never changed afterward: 0 with the holder factory, 1
     * with the poll-option listener, 2 with the mention listener. Every branch that casts delegate
     * relies on this pairing.
     */
    @JvmField
    public val mode: Int

    /**
     * Holds the constructor argument untyped. onCreateViewHolder casts it to
     * ChannelListViewHolderFactory, PollOptionListener or MentionListener depending on mode, so
     * each cast holds only because each constructor sets its own mode value.
     */
    @JvmField
    public val delegate: Any

    /**
     * Channel mode diffs items with DiffCallbacks.channelItems, and the factory supplies the
     * listeners, visibility rules, icons and style for every row.
     */
    public constructor(factory: ChannelListViewHolderFactory) : super(DiffCallbacks.channelItems) {
        mode = 0
        delegate = factory
    }

    public constructor(listener: MentionListener) : super(DiffCallbacks.mentions) {
        mode = 2
        delegate = listener
    }

    /**
     * Poll-option mode is value 1 even though this constructor is declared last. The listener is
     * later handed to each PollOptionViewHolder.
     */
    public constructor(listener: PollOptionListener) : super(DiffCallbacks.pollOptions) {
        mode = 1
        delegate = listener
    }

    public companion object {
        /**
         * All-false flags. The payload overload starts its OR-merge from this value, so a field
         * ends up true only if at least one payload set it.
         */
        @JvmField
        public val NONE: PayloadFlags = PayloadFlags(
            channelChanged = false,
            deliveryStatusChanged = false,
            channelNameChanged = false,
            memberCountChanged = false,
            lastMessageChanged = false,
            participantInfoTextChanged = false,
            messagePreviewChanged = false,
            unreadMessageCountChanged = false,
            onlineStateChanged = false,
        )

        /**
         * All-true flags. They are used when a channel row is bound without payloads, or with no
         * payload of type PayloadFlags, so the holder refreshes every part.
         */
        @JvmField
        public val ALL_ENABLED: PayloadFlags = PayloadFlags(
            channelChanged = true,
            deliveryStatusChanged = true,
            channelNameChanged = true,
            memberCountChanged = true,
            lastMessageChanged = true,
            participantInfoTextChanged = true,
            messagePreviewChanged = true,
            unreadMessageCountChanged = true,
            onlineStateChanged = true,
        )
    }

    // Channel list view types: 1001 = channel row, 1002 = loading-more row.
    override fun getItemViewType(position: Int): Int {
        // Only channel mode yields custom types, and a ChannelListItem that is neither LoadingItem
        // nor ChannelItem throws NoWhenBranchMatchedException. Other modes keep the superclass
        // type, and onCreateViewHolder ignores viewType for them.
        return when (mode) {
            0 -> {
                val channelListItem = getItem(position) as ChannelListItem
                when (channelListItem) {
                    is LoadingItem -> 1002
                    is ChannelItem -> 1001
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val factory = delegate as ChannelListViewHolderFactory
                return when (viewType) {
                    1001 -> {
                        val context: Context = parent.context
                        // The factory is shared by every holder this adapter creates, so these
                        // containers and the style are built by the first channel row created and
                        // reused for all later rows.
                        if (factory.listenerContainer == null) {
                            factory.listenerContainer = ListenerContainer()
                        }
                        if (factory.visibilityContainer == null) {
                            factory.visibilityContainer = VisibilityContainer()
                        }
                        if (factory.iconProviderContainer == null) {
                            factory.iconProviderContainer = IconProviderContainer()
                        }
                        if (factory.style == null) {
                            // The style is built from the context of the parent passed on that
                            // first creation; later parents still receive this same style.
                            factory.style = createChannelListViewStyle(context, null)
                        }
                        // Each container entry is read through value and cast to its listener type
                        // once per created holder, at creation time, then passed into the holder's
                        // constructor.
                        val channelClickListener =
                            factory.requireListenerContainer().channelClickListener.value as ChannelClickListener
                        val channelLongClickListener =
                            factory.requireListenerContainer().channelLongClickListener.value as ChannelLongClickListener
                        val deleteClickListener =
                            factory.requireListenerContainer().deleteClickListener.value as ChannelClickListener
                        val moreOptionsClickListener =
                            factory.requireListenerContainer().moreOptionsClickListener.value as ChannelClickListener
                        val userClickListener =
                            factory.requireListenerContainer().userClickListener.value as UserClickListener
                        val swipeListener =
                            factory.requireListenerContainer().swipeListener.value as SwipeListener
                        val style = factory.style
                            ?: throw UninitializedPropertyAccessException("lateinit property style has not been initialized")
                        // Visibility rules and icon providers for the more-options and delete
                        // actions come from separate containers and are passed alongside the
                        // style.
                        val moreOptionsVisibility = (factory.visibilityContainer
                            ?: throw UninitializedPropertyAccessException("lateinit property visibilityContainer has not been initialized"))
                            .isMoreOptionsVisible.value as ChannelOptionVisibility
                        val deleteOptionVisibility = (factory.visibilityContainer
                            ?: throw UninitializedPropertyAccessException("lateinit property visibilityContainer has not been initialized"))
                            .isDeleteOptionVisible.value as ChannelOptionVisibility
                        val moreOptionsIconProvider = (factory.iconProviderContainer
                            ?: throw UninitializedPropertyAccessException("lateinit property iconProviderContainer has not been initialized"))
                            .moreOptionsIconProvider.value as ChannelOptionIconProvider
                        val deleteOptionIconProvider = (factory.iconProviderContainer
                            ?: throw UninitializedPropertyAccessException("lateinit property iconProviderContainer has not been initialized"))
                            .deleteOptionIconProvider.value as ChannelOptionIconProvider
                        ChannelListItemViewHolder(
                            parent,
                            channelClickListener,
                            channelLongClickListener,
                            deleteClickListener,
                            moreOptionsClickListener,
                            userClickListener,
                            swipeListener,
                            style,
                            moreOptionsVisibility,
                            deleteOptionVisibility,
                            moreOptionsIconProvider,
                            deleteOptionIconProvider,
                        )
                    }
                    1002 -> {
                        // Precondition: a loading row reads factory.style, which only the 1001
                        // branch creates. If a loading row is the first holder created and the
                        // factory has no style yet, this throws
                        // UninitializedPropertyAccessException.
                        val style = factory.style
                            ?: throw UninitializedPropertyAccessException("lateinit property style has not been initialized")
                        // Inflated through themedInflater rather than the plain LayoutInflater
                        // that poll-option mode uses, with the layout resource taken from the
                        // style.
                        val view: View = themedInflater(parent).inflate(style.loadingMoreView, parent, false)
                        LoadingMoreViewHolder(view)
                    }
                    else -> {
                        // In this mode getItemViewType produces only 1001 and 1002, so any other
                        // type fails with an IllegalStateException that names the value.
                        error("Unhandled ChannelList view type: $viewType")
                    }
                }
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.stream_ui_item_option, parent, false)
                // missingId always holds the ID of the lookup about to run, advancing from check
                // to option to votes. For example, if check is found but option is absent, the
                // exception names R.id.option.
                var missingId = R.id.check
                val check = ViewBindingSupport.findChildViewById(view, R.id.check) as AppCompatImageView?
                if (check != null) {
                    missingId = R.id.option
                    val option = ViewBindingSupport.findChildViewById(view, R.id.option) as AppCompatTextView?
                    if (option != null) {
                        missingId = R.id.votes
                        val votes = ViewBindingSupport.findChildViewById(view, R.id.votes) as AppCompatTextView?
                        if (votes != null) {
                            // The root must be a ConstraintLayout, and all three children must
                            // exist before the binding and holder are built.
                            val layout = view as ConstraintLayout
                            val binding = PollOptionItemBinding(layout, check, option, votes, 12)
                            return PollOptionViewHolder(binding, delegate as PollOptionListener)
                        }
                    }
                }
                // Reached when any lookup returned null; getResourceName turns the stored ID into
                // its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Mention rows use the themed inflater, and the inflated root must itself be a
                // MessagePreviewView, which becomes the binding.
                val view: View = themedInflater(parent).inflate(R.layout.stream_ui_item_mention_list, parent, false)
                    ?: throw NullPointerException("rootView")
                val binding = MentionItemBinding(view as MessagePreviewView)
                // The holder receives this adapter as well as the listener.
                return MentionViewHolder(this, binding, delegate as MentionListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // The holder is cast before the item type is checked, so the holder behind a
                // loading row must also be a ChannelViewHolder.
                val channelViewHolder: ChannelViewHolder = holder as ChannelViewHolder
                // Loading rows get no bind call. Channel rows are bound with ALL_ENABLED, so a
                // bind without payloads refreshes the whole row.
                when (val channelListItem = getItem(position) as ChannelListItem?) {
                    is LoadingItem -> Unit
                    is ChannelItem -> channelViewHolder.bind(channelListItem, ALL_ENABLED)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // Each bind attaches a new ItemClickListener, carrying the holder and this
                // position's option, to the row's root view. It replaces whatever listener a
                // recycled holder had before.
                val optionViewHolder = holder as PollOptionViewHolder
                val option = getItem(position) as PollOptionItem
                (optionViewHolder.binding.root as ConstraintLayout)
                    .setOnClickListener(ItemClickListener(1, optionViewHolder, option))
                throw NullPointerException()
            }
            else -> {
                val mentionViewHolder = holder as MentionViewHolder
                val mention = getItem(position) as MentionItem
                val textView: TextView = (mentionViewHolder.binding.root as MessagePreviewView).a.e
                ChatUiState.current()
                throw NullPointerException()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        when (mode) {
            0 -> {
                // The filter drops payloads of any other type, so a list holding only such
                // payloads is handled the same as an empty one.
                val channelViewHolder: ChannelViewHolder = holder as ChannelViewHolder
                // Without flag payloads everything is treated as changed.
                val payloadFlags: List<PayloadFlags> =
                    payloads.filterIsInstance<PayloadFlags>().ifEmpty { listOf(ALL_ENABLED) }
                // Merges the payloads field by field with OR. For example, one payload with only
                // channelNameChanged and another with only unreadMessageCountChanged give flags
                // where just those two fields are true.
                var combinedPayloadFlags: PayloadFlags = NONE
                for (flags in payloadFlags) {
                    combinedPayloadFlags = PayloadFlags(
                        channelChanged = combinedPayloadFlags.channelChanged || flags.channelChanged,
                        deliveryStatusChanged = combinedPayloadFlags.deliveryStatusChanged || flags.deliveryStatusChanged,
                        channelNameChanged = combinedPayloadFlags.channelNameChanged || flags.channelNameChanged,
                        memberCountChanged = combinedPayloadFlags.memberCountChanged || flags.memberCountChanged,
                        lastMessageChanged = combinedPayloadFlags.lastMessageChanged || flags.lastMessageChanged,
                        participantInfoTextChanged = combinedPayloadFlags.participantInfoTextChanged || flags.participantInfoTextChanged,
                        messagePreviewChanged = combinedPayloadFlags.messagePreviewChanged || flags.messagePreviewChanged,
                        unreadMessageCountChanged = combinedPayloadFlags.unreadMessageCountChanged || flags.unreadMessageCountChanged,
                        onlineStateChanged = combinedPayloadFlags.onlineStateChanged || flags.onlineStateChanged,
                    )
                }
                // Loading rows ignore payloads; for channel rows the merged flags are passed to
                // the holder as its diff.
                when (val channelListItem = getItem(position) as ChannelListItem?) {
                    is LoadingItem -> Unit
                    is ChannelItem -> {
                        channelViewHolder.bind(
                            item = channelListItem,
                            diff = combinedPayloadFlags
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
