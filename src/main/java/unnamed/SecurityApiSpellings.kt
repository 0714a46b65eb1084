package unnamed

// SecurityApi's body under its lowered name: the JwtDto of the auth API's POST auth/jwt (as the
// stand-in serves it).

typealias JwtResponse = JwtDto
