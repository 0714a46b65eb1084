package unnamed

/**
 * Clase con la información necesaria para poder mostrar el link
 */
data class NewConstructionModuleInfoUiModel(val linkToListUrl: String, val linkToListAnchor: String, val linkToListText: String)
