package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Spellings of Koin's types in the lowered Kotlin code.
typealias DependencyScope = Scope
typealias DiScope = Scope
typealias DefinitionParameters = ParametersHolder
typealias InjectionParameters = ParametersHolder
typealias InstanceQualifier = StringQualifier
typealias NamedQualifier = StringQualifier
