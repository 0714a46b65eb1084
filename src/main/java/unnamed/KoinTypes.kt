package unnamed

import org.koin.core.parameter.ParametersHolder

// Spellings of Koin's types in the lowered Kotlin code; the others are the adapters beside this file.
typealias DefinitionParameters = ParametersHolder
typealias ViewModelLazyInitializer = KoinResolverLambda
typealias ViewModelInitializer = KoinResolverLambda
