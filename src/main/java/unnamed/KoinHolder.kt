package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** The started Koin (null before startKoin) and its root scope, as the lowered code reads them. */
object KoinHolder {
    val application get() = GlobalContext.getOrNull()
    @OptIn(KoinInternalApi::class)
    val scope get() = GlobalContext.getOrNull()?.scopeRegistry?.rootScope
}
