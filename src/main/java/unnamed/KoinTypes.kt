package unnamed

// Spellings of Koin's types in the lowered Kotlin code; the others are the adapters beside this file.
typealias ViewModelLazyInitializer = KoinResolverLambda
typealias ViewModelInitializer = KoinResolverLambda
