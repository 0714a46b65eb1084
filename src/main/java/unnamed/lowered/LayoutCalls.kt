package unnamed.lowered

/** The static spellings LayoutScope.layout / MeasureContext.layout (the types are typealiases in unnamed/ComposeMeasure.kt). */
val LayoutScope = unnamed.LayoutCalls
val MeasureContext = unnamed.LayoutCalls
val LayerPlacer = unnamed.LayerPlacements
