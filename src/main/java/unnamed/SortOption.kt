package unnamed

/** An order of the results: the value the search sends as "ordenar" and its label. */
data class SortOption(val value: String, val label: String) {
    val id: String get() = value
}

/** The results view model's search sources are its orders; the selected one is sent with each page. */
typealias SearchCriteria = SortOption

/** The portal's orders, in the order the sorting options list them. */
enum class HabitacliaFilter(val apiValue: String) {
    SCORE("puntuacion_habitaclia"),
    VIRTUAL_VISIT("visita_virtual"),
    LOWEST_PRICE("precio_asc"),
    HIGHEST_PRICE("precio_desc"),
    LOWEST_PRICE_PER_SQUARE_METER("preciom2_asc"),
    HIGHEST_PRICE_PER_SQUARE_METER("preciom2_desc"),
    PRICE_DECREASE("rebajados"),
    MORE_METERS("metros_desc"),
    MOST_RECENT("fecha_desc"),
}
