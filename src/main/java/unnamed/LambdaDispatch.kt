/*
 * One function class serves many two-argument bodies, and invoke chooses the body by kind. Kinds 4
 * to 9 are composable bodies that take a composer and change flags and emit nothing, and kind 11
 * returns false. Kinds 17 to 28, and every unmatched kind, are factories that build an object from
 * dependencies resolved in a DependencyScope. The companion keeps shared instances for kinds 0 to
 * 16.
 */
package unnamed

import android.os.RemoteException

/** Two-argument lambdas sharing one class; [kind] selects the body. */
public class LambdaDispatch(public val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {


            4, 5, 6, 7, 8, 9 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // For flags 2, hasContent is false and shouldRun gets (0, false); for flags 3 it
                // gets (1, true).
                val hasContent = (flags and 3) != 2
                if (!composer.shouldRun(flags and 1, hasContent)) {
                    // Either way the body returns Unit; it only decides whether to skip.
                    composer.skipRest()
                }
                return Unit
            }


            11 -> return false





            // Factory branches cast p1 to DependencyScope and p2 to InjectionParameters, so wrong
            // argument types throw ClassCastException. Constructor arguments come only from scope,
            // resolved by class with null for both other parameters.
            17 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return ContactsViewModel(scope.resolve(LanguageRepository::class, null, null) as LanguageRepository)
            }

            18 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return WrapperDelegate(scope.resolve(StartupInitializer::class, null, null) as StartupInitializer)
            }

            19 -> {

                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                // Dependencies are resolved in parameter order, UserRemoteSource first.
                return SearchViewModel(
                    scope.resolve(UserRemoteSource::class, null, null) as UserRemoteSource,
                    scope.resolve(PreferenceStore2::class, null, null) as PreferenceStore2
                )
            }

            20 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return AccountRepository2(scope.resolve(AppLifecycleObserver::class, null, null) as AppLifecycleObserver)
            }

            21 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                // Needs an AccountRepository2, the type that kind 20 constructs.
                return SearchRepository3(scope.resolve(AccountRepository2::class, null, null) as AccountRepository2)
            }

            22 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return LanguageRepository(scope.resolve(FilterStore::class, null, null) as FilterStore)
            }

            23 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return ConfigHolder(scope.resolve(FilterStore::class, null, null) as FilterStore)
            }

            24 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                // Resolves nothing and returns a new instance on every call.
                return PreferenceStore2()
            }

            25 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                // Three dependencies, resolved in constructor order.
                return DeepLinkHandler2(
                    scope.resolve(SessionInfo::class, null, null) as SessionInfo,
                    scope.resolve(MessagingService::class, null, null) as MessagingService,
                    scope.resolve(NamedArgumentsType::class, null, null) as NamedArgumentsType
                )
            }

            26 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return BuildConfigReader()
            }

            27 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return StaticScope(0)
            }

            28 -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                return SavedSearchRepository(scope.resolve(EventBus::class, null, null) as EventBus)
            }

            else -> {
                val scope = p1 as DependencyScope
                val holder = p2 as InjectionParameters
                // Any kind not matched above lands here, including companion kinds 0 to 3, 10 and
                // 12 to 16, so invoking those also requires a DependencyScope and yields a new
                // DataSourceHolder.
                return DataSourceHolder()
            }
        }
    }

    companion object
    {
        // One shared instance per kind 0 to 16; none of them reaches the factory kinds 17 to 28.
        val FirstMapGetter = LambdaDispatch(0)
        val SecondMapGetter = LambdaDispatch(1)
        val RemoteWriterEleven = LambdaDispatch(2)
        val RemoteWriterNine = LambdaDispatch(3)
        // Kinds 4 to 9 all run the composer branch in invoke.
        val ToggleInteractiveBoxFour = LambdaDispatch(4)
        val ToggleInteractiveBoxFive = LambdaDispatch(5)
        val ToggleInteractiveBoxSix = LambdaDispatch(6)
        val ToggleInteractiveBoxSeven = LambdaDispatch(7)
        val ToggleInteractiveBoxEight = LambdaDispatch(8)
        val ToggleInteractiveBoxNine = LambdaDispatch(9)
        val ContentBoxTen = LambdaDispatch(10)
        // Kind 11 returns false for any arguments.
        val ContentBoxEleven = LambdaDispatch(11)
        val FieldAssignerTwelve = LambdaDispatch(12)
        val FieldAssignerThirteen = LambdaDispatch(13)
        val FieldAssignerFourteen = LambdaDispatch(14)
        val FieldAssignerFifteen = LambdaDispatch(15)
        val FieldAssignerSixteen = LambdaDispatch(16)
    }
}
