package unnamed

import org.koin.core.scope.Scope

/*
 * The network and deep-link module blocks' definitions (LambdaDispatcher3 9, 20 and 27) whose bodies the program lost,
 * and the keys they register that nothing else declares: each kind builds the type its block registers it for.
 */

/** LambdaDispatcher3's definitions 21 to 27. */
class ServiceFactory29(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val koin: Scope = (scope as DependencyScope).scope
        return when (kind) {
            21 -> HttpErrorMapper(ErrorConfig())
            22 -> RemoteService()
            23 -> ParamResolver
            24 -> DeepLinkDependencies(koin.get(), koin.get())
            25 -> DataRepositoryImpl()
            26 -> RemoteDataStore()
            27 -> InstanceFactory(11).invoke(scope, parameters)
            else -> throw IllegalStateException("ServiceFactory29 kind $kind")
        }
    }
}

/** The error mapper's settings (HttpErrorMapper keeps them). */
class ErrorConfig

class RemoteService
class LocalDataStore
class RemoteDataStore
interface DataRepository
class DataRepositoryImpl : DataRepository

/** The interface that the "FenleliaBearer" value (ValueHolder2) extends. */
interface j44
