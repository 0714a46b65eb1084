package unnamed

import io.ktor.client.HttpClient

/**
 * The portal's Ktor [HttpClient] as Koin holds it: the network module (LambdaDispatcher3 case 9)
 * registers the "HttpClient" and "HttpClientAuth" clients under this type, and the remote data
 * sources take it.
 */
class AuthTokenStore(val client: HttpClient)
