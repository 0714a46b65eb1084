/*
 * Reads the HSession property from the started Koin scope and passes it to both session fetches,
 * throwing RetryException when it is missing.
 */
package unnamed

private suspend fun HomeViewModel.sessionRefresh(id: Long) {
    val scope = (KoinHolder.scope ?: error("KoinApplication has not been started"))
    val session = scope.getProperty<String>("HSession") ?: throw RetryException(MissingSessionError())
    val repository = cacheUseCase.repository
    repository.fetchSession(id, "", session)
    repository.fetchSessionDetails(id, 6, session)
}
