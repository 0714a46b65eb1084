/*
 * Inflates the channel list screen, optionally under a theme overlay, and binds its four required
 * child views into the ViewGroupBinding held in binding. The theme, header and view model values
 * are read lazily, through getValue. onCreateView must run before onViewCreated, which
 * dereferences binding, and onDestroyView clears binding again. If a child view is missing,
 * inflation stops with a message naming that view.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o

import app.daltatix.R

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.feature.search.SearchInputView
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView

public class ChannelListFragment : o() {

    /**
     * Set only when onCreateView finds all four child views, and cleared in onDestroyView;
     * onViewCreated uses binding!!, so it must run in between.
     */
    public var binding: ViewGroupBinding? = null

    /**
     * Read as a Number in onCreateView: 0 keeps the given inflater, and any other value is applied
     * as a theme resource id through ContextThemeWrapper.
     */
    public val themeResId: SyncLazy = LazyFactory.create(ArgumentProvider(this, 0))

    /**
     * Read as a Boolean in onViewCreated; false hides the header view.
     */
    public val useStreamTheme: SyncLazy = LazyFactory.create(ArgumentProvider(this, 1))

    public val headerStyleId: SyncLazy

    /**
     * Its store and extras come from one owner lazy, so the view model and its extras share a
     * single resolved owner.
     */
    public val channelListViewModel: ViewModelProviderLazy

    public val searchViewModel: ViewModelProviderLazy

    init {
        LazyFactory.create(ArgumentProvider(this, 2))
        headerStyleId = LazyFactory.create(ArgumentProvider(this, 3))

        val channelListOwnerProvider = FragmentProvider(this, 1)
        val mode = LazyThreadSafetyMode.NONE
        // Created with LazyThreadSafetyMode.NONE, so these owner lazies assume single-thread access.
        val channelListOwner = LazyFactory.createWithMode(mode, OwnerResolver(6, channelListOwnerProvider))
        val channelListStore = StoreAccess(channelListOwner, 4)
        val channelListExtras = StoreAccess(channelListOwner, 5)
        val channelListFactory = FactoryProvider(this, channelListOwner, 1)
        channelListViewModel = ViewModelProviderLazy(ChannelListViewModel::class, channelListStore, channelListFactory, channelListExtras)

        val searchFactory = DefaultFactoryProvider(this)
        val searchOwnerProvider = FragmentProvider(this, 2)
        val searchOwner = LazyFactory.createWithMode(mode, OwnerResolver(7, searchOwnerProvider))
        val searchStore = StoreAccess(searchOwner, 6)
        val searchExtras = StoreAccess(searchOwner, 7)
        searchViewModel = ViewModelProviderLazy(ChannelSearchViewModel::class, searchStore, searchFactory, searchExtras)

        // Built but never kept.
        val auxiliaryOwnerProvider = FragmentProvider(this, 0)
        val auxiliaryOwner = LazyFactory.createWithMode(mode, OwnerResolver(5, auxiliaryOwnerProvider))
        val auxiliaryStore = StoreAccess(auxiliaryOwner, 2)
        val auxiliaryExtras = StoreAccess(auxiliaryOwner, 3)
        val auxiliaryFactory = FactoryProvider(this, auxiliaryOwner, 0)
        ViewModelProviderLazy(AuxiliaryViewModel::class, auxiliaryStore, auxiliaryFactory, auxiliaryExtras)
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)

        context.resources.apply {
            getDimensionPixelSize(R.dimen.stream_ui_channel_list_search_margin_top)
            getDimensionPixelSize(R.dimen.stream_ui_channel_list_search_margin_start)
            getDimensionPixelSize(R.dimen.stream_ui_channel_list_search_margin_end)
            getDimensionPixelSize(R.dimen.stream_ui_channel_list_search_margin_bottom)
        }
        parentFragment
        activity
        parentFragment
        activity
        parentFragment
        activity
        parentFragment
        activity
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Example: a themeResId of 0 gives the original inflater; a nonzero style id clones it
        // over a ContextThemeWrapper, so the layout resolves attributes from that theme.
        val query: LayoutInflater = when ((themeResId.getValue() as Number).toInt() != 0) {
            true -> inflater.cloneInContext(ContextThemeWrapper(this.getContext(), (themeResId.getValue() as Number).toInt()))
            else -> inflater
        }

        // attachToRoot is false: container supplies layout params only, and the caller attaches
        // the returned view.
        val res = query.inflate(R.layout.stream_ui_fragment_channel_list, container, false)
        // i always holds the id being looked up, so if the header exists but channelListView does
        // not, the failure message names channelListView.
        var i = R.id.channelListHeaderView
        val res_channelListHeaderView = ViewLookup.findChildById(res, R.id
            .channelListHeaderView) as ChannelListHeaderView?
        if (res_channelListHeaderView != null) {
            i = R.id.channelListView
            val res_channelListView = ViewLookup.findChildById(res, R.id
                .channelListView) as ChannelListView?
            if (res_channelListView != null) {
                i = R.id.searchInputView
                val res_searchInputView = ViewLookup.findChildById(res, R.id
                    .searchInputView) as SearchInputView?
                if (res_searchInputView != null) {
                    i = R.id.searchResultListView
                    val res_searchResultListView = ViewLookup.findChildById(res, R.id
                        .searchResultListView) as SearchResultListView?
                    if (res_searchResultListView != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        val layout = res as ConstraintLayout
                        // onViewCreated later reads firstChild from this binding and casts it to
                        // ChannelListHeaderView.
                        binding = ViewGroupBinding(layout, res_channelListHeaderView, res_channelListView, res_searchInputView, res_searchResultListView)
                        return layout
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName expands i into its full
        // package:type/name form for the message.
        Failures.raiseNullPointer(
            "Missing required view with ID: " + res.resources.getResourceName(i))
        return null
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops the view references once the view is destroyed; any later
        // binding!! throws until onCreateView runs again.
        binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headerView = binding!!.firstChild as ChannelListHeaderView
        // Both paths end in an exception.
        if (useStreamTheme.getValue() as Boolean) {
            channelListViewModel.getValue() as ChannelListViewModel
            viewLifecycleOwner
            HeaderObserver(HeaderListener(headerView, 0))
            throw NullPointerException()
        }
        // GONE rather than INVISIBLE, so the hidden header takes no layout space.
        headerView.visibility = View.GONE
        binding!!
        binding!!
        searchViewModel.getValue()
        throw ClassCastException()
    }
}
