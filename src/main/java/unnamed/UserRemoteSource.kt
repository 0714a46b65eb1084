/*
 * Fetches the current user with a GET on /v1/users/user and decodes the body as UserDto.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.path

class UserRemoteSource constructor(val client: HttpClient) {
    suspend fun fetchUser(): UserDto {
        return client.get {
            url.path("/v1/users/user")
        }.body<UserDto>()
    }

    constructor(store: AuthTokenStore) : this(store.client)
}
