package unnamed

// The detail and gallery screens' classes under the other names their callers give them.

/** The detail's Function0 for its arguments and Koin parameters (PropertyDetailAction 7, 8, 9). */
typealias PropertyDetailLambda = PropertyDetailAction
typealias PropertyDetailCollector = PropertyDetailEventHandler
typealias PropertyImageGalleryCollector = GalleryEventHandler
typealias GalleryEventLambda = GalleryEventHandler
typealias GalleryArgs = PropertyImageGalleryArguments
typealias PropertyDetailIntentParams = NotesUpdate
typealias FavoriteState = FavoriteStatus
typealias DiscardState = AdStatus
typealias SectionState = ExpansionState
/** A screen state; the detail draws DetailLoaded, DetailLoadFailed and anything else as loading. */
typealias ViewState = Any

/** The view model's detail fetch (DefinitionDispatcher 15 hands them in under these names). */
typealias DetailArguments = PropertyDetailRouter
typealias Navigator = PropertyDetailRouter

/** A Kotlin bound function reference (arity, receiver, owner, name, signature, flags, case). */
typealias BoundFunctionReference = ReceiverDispatcher
typealias UnaryMethodReference = ReceiverDispatcher
typealias ActivityMethodReference = ReferenceInvoker
typealias FunctionReferenceLambda = ReferenceInvoker
typealias ActivityBackCallback = SwitchedBackCallback
typealias PropertyImageGalleryLambda = unnamed.gallery.GalleryArgs
/** The contact view model shared by the results, the detail and the gallery (KoinResolverLambda 15 and 17). */
typealias SharedViewModel = SearchViewModel
