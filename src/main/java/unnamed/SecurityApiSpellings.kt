package unnamed

// SecurityApi's Retrofit annotations and body under their lowered names: the auth API's POST auth/jwt
// (as the stand-in serves it) with the session cookie as a header.

typealias Endpoint = retrofit2.http.POST
typealias HeaderValue = retrofit2.http.Header
typealias JwtResponse = JwtDto
