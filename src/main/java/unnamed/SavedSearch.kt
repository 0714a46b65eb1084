package unnamed

/**
 * Plain value holder. Equality and hashCode cover all thirteen fields, so two searches that differ
 * only in email are unequal.
 */
data class SavedSearch(
    val slug: String,
    val propertyType: String,
    val priceMax: Int,
    val rooms: Int,
    val squareMeters: Int,
    val tipOpOrigin: String,
    val tipOp: String,
    val numInm: Int,
    val saveSearchFromNativeApps: Int,
    val legalAdvice: String,
    val email: String,
    val filters: Int,
    val soloOn: Int
) {
    // Printed under the "SaveSearch" label, with the square meters shown as "m2".
    override fun toString(): String =
        "SaveSearch(slug=$slug, propertyType=$propertyType, priceMax=$priceMax, rooms=$rooms, m2=$squareMeters, " +
            "tipOpOrigin=$tipOpOrigin, tipOp=$tipOp, numInm=$numInm, saveSearchFromNativeApps=$saveSearchFromNativeApps, " +
            "legalAdvice=$legalAdvice, email=$email, filters=$filters, soloOn=$soloOn)"

    companion object {
        /** The lowered copy: a [mask] without bit 10 (1024) takes [email]; other fields are kept. */
        @JvmStatic
        fun copy(search: SavedSearch, email: String?, mask: Int): SavedSearch =
            if (mask and 1024 == 0) search.copy(email = email.orEmpty()) else search.copy()
    }
}
