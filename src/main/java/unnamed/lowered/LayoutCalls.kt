package unnamed.lowered

val LayerPlacer = unnamed.LayerPlacements
