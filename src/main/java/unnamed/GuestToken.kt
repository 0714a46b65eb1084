package unnamed

/*
 * The bearer token that the portal's cookie interceptor (AscCookieInterceptor) sends while it holds no ASC
 * cookie: CoroutineTask 20 takes the session's account id from the auth repository and has the guest
 * repository keep it; the kept id is the token.
 */

/** The network module's token source (LambdaDispatcher3 9: TokenSource under "TokenStorage"). */
interface TokenSource {
    /** The users API's bearer tokens, newest last (the "TokenStorage" list; the refresh clears it, ScopeLambda 7). */
    val entries: MutableList<Any?>
}

/** Signed in while the portal's session cookie is there. */
class AuthState(private val authRepository: AuthRepository) {
    fun isAuthenticated(): Boolean = authRepository.fetchSession() is ApiSuccess<*>
}

/** Keeps the guest account id that the token is made of. */
class GuestRepository {
    @Volatile
    var accountId: String? = null

    fun save(id: String): ApiResult<String> {
        accountId = id
        return ApiSuccess(id)
    }
}

open class TokenRepository(@JvmField val authRepository: AuthRepository, @JvmField val guestRepository: GuestRepository) : TokenSource {
    override val entries: MutableList<Any?> = mutableListOf()

    @JvmField
    val authState = AuthState(authRepository)
}

typealias GuestAccountIdLoader = TokenRepository

/** A suspend block on a subject with one argument, picked by kind: 1 the guest repository keeps an account id. */
class ArgumentTask(val subject: Any?, val argument: Any?, completion: Any?, val kind: Int) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = when (kind) {
        1 -> (subject as GuestRepository).save(argument as String)
        else -> error("no block of kind $kind")
    }
}
