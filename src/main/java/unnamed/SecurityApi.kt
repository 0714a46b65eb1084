package unnamed

interface SecurityApi {

    /**
     * The caller passes the full Cookie header value.
     */
    @Endpoint("security/api/auth/jwt")
    suspend fun fetchJwt(@HeaderValue("Cookie") hSession: String): JwtResponse
}
