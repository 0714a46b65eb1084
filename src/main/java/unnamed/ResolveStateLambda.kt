/*
 * Loads the data for one channel and user pair and publishes it on the owner view model as a
 * ResolvedState. Both paths map the two sources, await the suggested-location draft, and build a
 * URL from the channel, the user and the draft's navigation. They then run two dispatcher tasks in
 * sequence, where the second task takes the item chosen from the first one's result. resolveUsers
 * runs the task built with 7 first and the one built with 11 second, and resolveChannels runs them
 * in reverse order.
 */
package unnamed

// Suspend block with two variants selected by [caseIndex]: 0 starts from [scope],
// 1 starts from [input]; both publish a [ResolvedState] on [owner].
public class ResolveStateLambda(
    private val caseIndex: Int,
    private val owner: ChannelStateViewModel,
    private val scope: ChannelSource,
    private val input: UserSource,
) {

    /**
     * Any caseIndex other than 0 goes to resolveChannels, not only 1.
     */
    public suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> resolveUsers()
            else -> resolveChannels()
        }
    }

    private suspend fun resolveUsers() {
        val userMapper = owner.userMapper
        val channel = ChannelSourceMapper.map(scope)
        val user = UserSourceMapper.map(input)
        val draft = runTask(RepositoryCall(owner.suggestedLocationSource, null, 16))
        val url = owner.urlBuilder.buildUrl(
            context = channel,
            member = user,
            urlNavigation = draft.urlNavigation,
        )
        // A null URL gives an empty formatted address here and an empty baseUrl in the preview
        // below.
        val formattedAddress = url?.let { owner.addressFormatter.format(it) } ?: ""
        val items = runTask(SuspendLambdaDispatcher(channel, null, 7))
        // Picks the fetched entry equal to the mapped user, or else the first one. For example,
        // with items [a, u, b] and user u, index 1 goes to mapSelected. An empty result makes
        // first() throw NoSuchElementException, so no state is published.
        val newItem = items.find { it == user } ?: items.first()
        val selectedItems = runTask(SuspendLambdaDispatcher(newItem, null, 11))
        owner.setState(
            ResolvedState(
                initialUrlNavigation = scope,
                users = userMapper.mapSelected(items.indexOf(newItem), newItem),
                channels = owner.channelMapper.mapAll(selectedItems),
                usersQueries = userMapper.mapAll(items),
                addressPreview = owner.addressPreviewMapper.map(
                    draft.copyWithUrls(
                        baseUrl = url ?: "",
                        formattedAddress = formattedAddress,
                    ),
                    ""
                ),
                pendingDeeplink = owner.pendingDeeplink,
            )
        )
    }

    private suspend fun resolveChannels() {
        val channelMapper = owner.channelMapper
        val channel = ChannelSourceMapper.map(scope)
        val user = UserSourceMapper.map(input)
        val draft = runTask(RepositoryCall(owner.suggestedLocationSource, null, 16))
        val url = owner.urlBuilder.buildUrl(
            context = channel,
            member = user,
            urlNavigation = draft.urlNavigation,
        )
        val formattedAddress = url?.let { owner.addressFormatter.format(it) } ?: ""
        val selectedItems = runTask(SuspendLambdaDispatcher(user, null, 11))
        // Same fallback, matched against the mapped channel this time. Here users keeps the raw
        // input while initialUrlNavigation gets the mapped selection, the reverse of resolveUsers.
        val newItem = selectedItems.find { it == channel } ?: selectedItems.first()
        val items = runTask(SuspendLambdaDispatcher(newItem, null, 7))
        owner.setState(
            ResolvedState(
                initialUrlNavigation = channelMapper.mapSelected(selectedItems.indexOf(newItem), newItem),
                users = input,
                channels = channelMapper.mapAll(selectedItems),
                usersQueries = owner.userMapper.mapAll(items),
                addressPreview = owner.addressPreviewMapper.map(
                    draft.copyWithUrls(
                        baseUrl = url ?: "",
                        formattedAddress = formattedAddress,
                    ),
                    ""
                ),
                pendingDeeplink = owner.pendingDeeplink,
            )
        )
    }
}
