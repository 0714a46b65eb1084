package unnamed

/** A module of the listings feature that Koin hands out by this type (ListingUrlBuilder). */
interface FeatureModule

/** The transaction of a listing URL. */
enum class DealType { BUY, RENT, TRANSFER }

/** The transaction's word in a listing URL, in the saved language ("ca": Catalan, else Spanish). */
class PaymentService(val languageRepository: LanguageRepository) {
    fun getLabel(dealType: DealType): String {
        val catalan = languageRepository.getSavedLanguage() == "ca"
        return when (dealType) {
            DealType.BUY -> "comprar"
            DealType.RENT -> if (catalan) "lloguer" else "alquiler"
            DealType.TRANSFER -> if (catalan) "traspas" else "traspaso"
        }
    }
}
