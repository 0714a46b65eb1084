/*
 * Static entry points that forward to Koin: the scope of an Android component, ViewModel
 * resolution, a Koin's root scope, a scope's Android context, parameter lists and the root scope
 * qualifier. Several objects repeat one function under different names, and each delegates to
 * FieldOps.scopeOf, AndroidContexts.androidContext or the InjectionParameters constructor, so they
 * behave alike. Class, qualifier and parameter arguments pass through KoinAdapters before Koin
 * receives them. The file-wide opt-in covers Koin's internal scopeRegistry access in KoinAccessor.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

// The lowered spellings of Koin's Android scope lookups, parametersOf and root scope qualifier: each hands on to Koin.

/** The scope of an Android component (ComponentCallbacks.getKoinScope()). */
object FieldOps { @JvmStatic fun scopeOf(component: Any): DependencyScope = DependencyScope((component as ComponentCallbacks).getKoinScope()) }
/**
 * Same as FieldOps.scopeOf. Its cast throws ClassCastException for a component that is not a
 * ComponentCallbacks.
 */
object KoinScopes { @JvmStatic fun scopeOf(component: Any): DependencyScope = FieldOps.scopeOf(component) }
object DependencyScopes { @JvmStatic fun of(component: Any): DependencyScope = FieldOps.scopeOf(component) }
object ActivityScopes {
    @JvmStatic fun scopeFor(component: Any): DependencyScope = FieldOps.scopeOf(component)
    @JvmStatic fun of(component: Any): DependencyScope = FieldOps.scopeOf(component)
}

/** Koin's resolveViewModel; the lowered call leaves out the key. */
object ServiceNameResolver {
    /**
     * The ViewModel key is passed as null. KoinAdapters.parameters leaves null or a function as it
     * is and wraps any other value in a function that returns it.
     */
    @JvmStatic
    fun resolve(kClass: Any, store: ViewModelStore, extras: CreationExtras, qualifier: Any?, scope: DependencyScope, parameters: Any?): Any =
        @Suppress("UNCHECKED_CAST")
        resolveViewModel(KoinAdapters.kClass(kClass) as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>, store, null, extras,
            KoinAdapters.qualifier(qualifier), scope.scope, KoinAdapters.parameters(parameters) as (() -> org.koin.core.parameter.ParametersHolder)?)
}

/** A component's Koin (KoinComponent.getKoin()) and its root scope: koinOf(owner).scope.resolver. */
class KoinAccessor(koin: org.koin.core.Koin) {
    /**
     * The root scope is taken from the given Koin's scope registry and wrapped as a
     * DependencyScope inside Registry.resolver.
     */
    @JvmField val scope = Registry(DependencyScope(koin.scopeRegistry.rootScope))
    class Registry(@JvmField val resolver: Any)
    companion object {
        // A KoinComponent supplies its own Koin. Any other owner, null included, falls back to
        // GlobalContext.get(), which throws if Koin has not been started.
        @JvmStatic fun koinOf(owner: Any?): KoinAccessor = KoinAccessor(if (owner is KoinComponent) owner.getKoin() else GlobalContext.get())
    }
}

object AndroidContexts {
    /**
     * contextOf and from both delegate here, so all three return the same Context that Koin
     * resolves for the scope.
     */
    @JvmStatic fun androidContext(scope: DependencyScope): Context = scope.scope.androidContext()
    @JvmStatic fun contextOf(scope: DependencyScope): Context = androidContext(scope)
    @JvmStatic fun from(scope: DependencyScope): Context = androidContext(scope)
}

/**
 * Every parametersOf or of builds InjectionParameters from the varargs in call order, so index 0
 * holds the first argument.
 */
object Parameters { @JvmStatic fun of(vararg values: Any?) = InjectionParameters(*values) }
object ParameterFactory { @JvmStatic fun parametersOf(vararg values: Any?) = InjectionParameters(*values) }
object ParameterLists {
    @JvmStatic fun parametersOf(vararg values: Any?) = InjectionParameters(*values)
    @JvmStatic fun of(vararg values: Any?) = InjectionParameters(*values)
}

/** The root scope's qualifier under its lowered holders. */
object ScopeDefinitions { @JvmField val rootQualifier = NamedQualifier(KoinAdapters.ROOT_SCOPE); @JvmField val rootKey = rootQualifier }
/**
 * Holds the same root scope string as ScopeDefinitions.rootQualifier, but as a ScopeQualifier
 * instead of a NamedQualifier. There, rootKey is the very object held in rootQualifier.
 */
object ScopeRegistry { @JvmField val rootQualifier = ScopeQualifier(KoinAdapters.ROOT_SCOPE) }

/** Kotlin's checkNotNull. */
object NullChecks { @JvmStatic fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value) }

/** A lowered string template. */
object Strings {
    /**
     * A null argument prints as "null", so concat("a", null, "c") gives "anullc".
     */
    @JvmStatic fun concat(a: String?, b: String?, c: String?) = "$a$b$c"

    // The compose string resources (unnamed/ComposeResources.kt) under this merged name.
    @JvmStatic fun stringResource(id: Int, composer: Composer) = StringResources.stringResource(id, composer)
    /**
     * The args array is handed on unchanged to StringResources.format with the resource id.
     */
    @JvmStatic fun formattedStringResource(id: Int, args: Array<out Any?>, composer: Composer) = StringResources.format(id, args, composer)
}
