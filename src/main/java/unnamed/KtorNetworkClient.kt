/*
 * Network client whose send goes to performRequest, which first awaits an engine for the request
 * and then runs a wrapped copy of the block against that engine paired with the web client.
 */
package unnamed

data class KtorNetworkClient(val httpClient: WebClient) : NetworkClient {
    override suspend fun send(request: RequestSpec, block: RequestBlock): Any? =
        performRequest(httpClient, request, block)

    companion object {
        @JvmStatic
        suspend fun performRequest(client: WebClient, request: RequestSpec, block: RequestBlock): Any? {
            val engine = awaitEngine(request)
            return BoundPair(engine, client).runWith(RequestBlock(block, null, 1))
        }
    }
}
