package unnamed

// The detail's favourite toggle (SuspendActionLambda 2) and the user's profile that fills the
// mortgage lead form (SuspendActionLambda 3, MultiStateSuspendLambda 2).

/** The favourite after its toggle: the list it is in, its id and the user's comment on it. */
class FavoriteResult(val comment: String?, val listId: String, val favoriteId: String)

class FavoriteInfo(val listId: String, val favoriteId: String, val comment: String)

class FavoriteInfoLoaded(val info: FavoriteInfo) : PropertyDetailEvent
class FavoritesListUpdated(val updated: Boolean) : PropertyDetailEvent

/** Maps the toggle's answer (the favourites API's) to the favourite. */
object FavoriteResultMapper {
    fun map(dto: FavoriteDto): FavoriteResult = FavoriteResult(null, "", dto.propertyId)
}

val PropertyDetailViewModel.favoriteMapper: FavoriteResultMapper get() = FavoriteResultMapper
val PropertyDetailViewModel.favoriteUpdater: PropertyDetailViewModel get() = this

/** Whether the loaded property is a favourite of the user. */
val PropertyDetailViewModel.isFavorite: Boolean get() = (state.value as? DetailLoaded)?.model?.ad?.favorite == true

/** Kind 1: a favourite is removed when it is one, added otherwise. */
class WrapperCall(val updater: PropertyDetailViewModel, val id: String, val favorite: Boolean, unused: Any?, val kind: Int) :
    LoweredSuspendBlock() {
    override suspend fun run(): FavoriteResult = updater.favoriteMapper.map(
        if (favorite) updater.favoriteCollectionRepository.removeFavorite(id) else updater.favoriteRepository.addFavorite(id)
    )
}

/** The user's profile: the contact data saved on the device (CoroutineTask 15 reads it). */
class UserProfile(val id: String, val name: String, val email: String, val phone: String) {
    constructor(name: String, phone: String, email: String) : this("", name, email, phone)
}

/** The detail view model's profile source: the saved contact data. */
val PropertyDetailViewModel.userProfileUseCase: GetContactInfoUseCase get() = org.koin.core.context.GlobalContext.get().get()

/** PropertyDetailAction2 0: the detail's property becomes a favourite of the user. */
class FavoriteRequest(
    val viewModel: PropertyDetailViewModel, val context: unnamed.detail.FavoriteContext, val categoryId: Int, val propertyId: Int,
    val counterId: Int, unused: Any?,
) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = viewModel.toggleFavorite(viewModel.mortgageCode, false)
}

/** PropertyDetailAction2's other mode: the favourite is removed when [isFavorite], added otherwise. */
class FavoriteToggleRequest(
    val viewModel: PropertyDetailViewModel, val context: unnamed.detail.FavoriteContext, val categoryId: Int, val propertyId: Int,
    val counterId: Int, val isFavorite: Boolean, unused: Any?,
) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = viewModel.toggleFavorite(viewModel.mortgageCode, isFavorite)
}
