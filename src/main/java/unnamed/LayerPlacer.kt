package unnamed

/**
 * Compose's Placeable.PlacementScope under the program's spelling, as its placement lambdas cast their
 * argument (DispatchFunction 0/13/14, ModuleDefinitionDispatcher 14/24/25, SwitchLambda 0: nothing placed).
 * compose-ui does the placing; Kotlin callers that place import the real PlacementScope under this name.
 */
abstract class LayerPlacer

/**
 * The lowered static placements on the real PlacementScope; callers spell them LayerPlacer.placeWithBlock
 * (import unnamed.lowered.LayerPlacer for the calls, and PlacementScope as LayerPlacer for the type).
 */
object LayerPlacements {
    /** placeWithLayer$default(scope, placeable, x, y, layerBlock, defaults): zIndex and the layer block keep their defaults. */
    @JvmStatic
    fun placeWithBlock(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int, layerBlock: Any?, defaults: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}
