package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The analytics segment of a listing search, as its serializer reads and writes it. */
@Serializable(with = SegmentDataSerializer::class)
data class SegmentData(
    val property: String = "",
    val transaction: String = "",
    val sellType: String = "",
    val products: List<String> = emptyList(),
    val country: String = "",
    val city: String = "",
    val filters: String = "",
    val regionLevel2: String = "",
    val searchResultsNumber: Int = 0,
    val searchTerms: String = "",
) {
    companion object {
        /** The element serializers that are not plain primitives (slot 3: products). */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() }, lazy { String.serializer() }, lazy { String.serializer() },
            lazy { ListSerializer(String.serializer()) },
        )
    }
}
