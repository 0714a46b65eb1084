package unnamed.lowered

import android.content.Context
import org.koin.android.ext.koin.androidContext
import unnamed.ContextStringProvider
import unnamed.CrashReporterHolder
import unnamed.DependencyScope
import unnamed.FilterRepository
import unnamed.KeyValueStore
import unnamed.LevelMapper
import unnamed.LevelUiMapper
import unnamed.MemberRepository
import unnamed.MemberState
import unnamed.MessageQuery
import unnamed.PlaceholderTextProvider
import unnamed.PropertyTypeMapper
import unnamed.SearchRepository2
import unnamed.TransactionMapper
import unnamed.UserRepository
import unnamed.UserSession

/**
 * The definitions that SwitchFunction's Koin modules build under the spelling DefinitionFactory
 * (imported there; unnamed.DefinitionFactory is another class): kinds 20-29 are the suggest
 * screens' (SwitchFunction 18). Kinds of other modules are added beside them.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val context: Context = (scope as DependencyScope).scope.androidContext()
        return when (kind) {
            // SwitchFunction 3's crash reporter holder (di).
            18 -> CrashReporterHolder()
            20 -> LevelMapper()
            21 -> TransactionMapper()
            22 -> PropertyTypeMapper()
            23 -> MessageQuery()
            // As homeModule builds it: whichever of the two definitions Koin keeps, the user store is the same.
            24 -> UserRepository(UserSession(KeyValueStore(context.getSharedPreferences("SHARED_PREFERENCES_USER", Context.MODE_PRIVATE))))
            25 -> MemberRepository()
            26 -> MemberState(PlaceholderTextProvider(ContextStringProvider(context)))
            27 -> FilterRepository(ContextStringProvider(context))
            28 -> SearchRepository2()
            29 -> LevelUiMapper()
            else -> error("DefinitionFactory kind $kind")
        }
    }
}
