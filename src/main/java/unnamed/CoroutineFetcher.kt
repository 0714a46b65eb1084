/*
 * Fetches a screen from the service, copies the ScreenDto fields into a Screen, turning the detail
 * pair into a ScreenDetail or null, and returns the mapper's result.
 */
package unnamed

class CoroutineFetcher(
    private val repository: ScreenService,
    private val resultWrapper: ModelMapper,
) : TrackingModule {

    override suspend fun fetch(key: String, force: Boolean, extra: String): Any {
        val dto = repository.fetch(key, force, extra) as ScreenDto
        val id = dto.id
        val count = dto.count
        val name = dto.name
        val detailDto = dto.detail
        val detail = if (detailDto != null) ScreenDetail(detailDto.first, detailDto.second) else null
        return resultWrapper.map(Screen(id, count, name, detail))
    }
}
