package unnamed

/**
 * Compose's Placeable.PlacementScope under the program's spelling, as its placement lambdas cast their
 * argument (DispatchFunction 0/13/14, ModuleDefinitionDispatcher 14/24/25, SwitchLambda 0: nothing placed).
 * compose-ui does the placing; Kotlin callers that place use the real PlacementScope.
 */
abstract class LayerPlacer
