package unnamed

// What ListingSubmitter maps a listing search to: its transaction and property category, and the
// kinds it stores in the dispatched ListEvent.

sealed class Operation
object SaleOperation : Operation()
object RentOperation : Operation()
object TransferOperation : Operation()

sealed class PropertyCategory
object BusinessCategory : PropertyCategory()
object CommercialPremisesCategory : PropertyCategory()
object HomeCategory : PropertyCategory()
object IndustrialCategory : PropertyCategory()
object InvestmentsCategory : PropertyCategory()
object LandCategory : PropertyCategory()
object OfficeCategory : PropertyCategory()
object GarageCategory : PropertyCategory()
object SingularPropertyCategory : PropertyCategory()

enum class OperationKind { SALE, RENT, TRANSFER }

enum class PropertyKind { BUSINESS, COMMERCIAL_PREMISES, HOME, INDUSTRIAL, INVESTMENTS, LAND, OFFICE, GARAGE, SINGULAR_PROPERTY }

class OperationKindMapper

class PropertyKindMapper

/** A listing search for the tracker: the kinds that ListingSubmitter stored. */
class ListEvent(val store: PreferenceStore)

/** The lowered tail of an exhaustive `when` that matched nothing. */
object BranchErrors {
    @JvmStatic fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
