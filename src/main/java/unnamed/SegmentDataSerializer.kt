/*
 * Reads and writes SegmentData as a structure of ten named, optional elements, with serialize and
 * deserialize both addressing elements by the index order declared in the descriptor. Decoding
 * collects whatever elements arrive into nullable locals and then fills every absent one with an
 * empty string, an empty list or zero. Encoding writes an element only when it differs from that
 * same default or when the format asks for defaults, so an omitted element decodes back to the
 * value it had. Products is the only non-primitive element and goes through the serializer at
 * index 3 of SegmentData.childSerializers.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object SegmentDataSerializer : GeneratedSerializer<SegmentData> {
    // every element is optional and falls back to its default when missing
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenlelia.habitaclia.kmm.pincho.properties.data.datasource.api.model.SegmentData"
    ) {
        // Declaration order fixes the indices 0 to 9 that deserialize, serialize and
        // childSerializers use; reordering or inserting an element here means shifting all three.
        element("property", String.serializer().descriptor, isOptional = true)
        element("transaction", String.serializer().descriptor, isOptional = true)
        element("sell_type", String.serializer().descriptor, isOptional = true)
        element("products", SegmentData.childSerializers[3].value.descriptor, isOptional = true)
        element("country", String.serializer().descriptor, isOptional = true)
        element("city", String.serializer().descriptor, isOptional = true)
        element("filters", String.serializer().descriptor, isOptional = true)
        element("region_level2", String.serializer().descriptor, isOptional = true)
        element("search_results_number", Int.serializer().descriptor, isOptional = true)
        element("search_terms", String.serializer().descriptor, isOptional = true)
    }

    /**
     * The serializers must be listed in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        SegmentData.childSerializers[3].value,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): SegmentData {
        val composite = decoder.beginStructure(descriptor)

        var property: String? = null
        var transaction: String? = null
        var sellType: String? = null
        var products: List<String>? = null
        var country: String? = null
        var city: String? = null
        var filters: String? = null
        var regionLevel2: String? = null
        var searchResultsNumber: Int? = null
        var searchTerms: String? = null

        // Elements are accepted in any order. If one appears twice, the later value replaces the
        // earlier one, except for products, which passes the previous list as previousValue so the
        // format can merge it.
        loop@ while (true) {
            when (val decodedIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> property = composite.decodeStringElement(descriptor, 0)
                1 -> transaction = composite.decodeStringElement(descriptor, 1)
                2 -> sellType = composite.decodeStringElement(descriptor, 2)
                3 -> products = composite.decodeSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = SegmentData.childSerializers[3].value as KSerializer<List<String>>,
                    previousValue = products
                )
                4 -> country = composite.decodeStringElement(descriptor, 4)
                5 -> city = composite.decodeStringElement(descriptor, 5)
                6 -> filters = composite.decodeStringElement(descriptor, 6)
                7 -> regionLevel2 = composite.decodeStringElement(descriptor, 7)
                8 -> searchResultsNumber = composite.decodeIntElement(descriptor, 8)
                9 -> searchTerms = composite.decodeStringElement(descriptor, 9)

                else -> throw SerializationException("Unknown index $decodedIndex")
            }
        }

        // Called once the decoder reports DECODE_DONE, closing the structure opened above.
        composite.endStructure(descriptor)

        // Example: input with only city X and search_results_number 5 gives city X,
        // searchResultsNumber 5, empty products and empty strings everywhere else.
        return SegmentData(
            property = property.orEmpty(),
            transaction = transaction.orEmpty(),
            sellType = sellType.orEmpty(),
            products = products.orEmpty(),
            country = country.orEmpty(),
            city = city.orEmpty(),
            filters = filters.orEmpty(),
            regionLevel2 = regionLevel2.orEmpty(),
            searchResultsNumber = searchResultsNumber ?: 0,
            searchTerms = searchTerms.orEmpty()
        )
    }

    /**
     * Each element is checked against the default that deserialize fills in; with kotlinx Json and
     * encodeDefaults off, a value with only city set is written as just the city element.
     */
    override fun serialize(encoder: Encoder, value: SegmentData) {
        val composite = encoder.beginStructure(descriptor)

        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.property != "") {
            composite.encodeStringElement(descriptor, 0, value.property)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.transaction != "") {
            composite.encodeStringElement(descriptor, 1, value.transaction)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.sellType != "") {
            composite.encodeStringElement(descriptor, 2, value.sellType)
        }

        // Any empty list equals emptyList, so an empty products is skipped unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.products != emptyList<String>()) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = SegmentData.childSerializers[3].value as KSerializer<List<String>>,
                value = value.products
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.country != "") {
            composite.encodeStringElement(descriptor, 4, value.country)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.city != "") {
            composite.encodeStringElement(descriptor, 5, value.city)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.filters != "") {
            composite.encodeStringElement(descriptor, 6, value.filters)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.regionLevel2 != "") {
            composite.encodeStringElement(descriptor, 7, value.regionLevel2)
        }

        // Zero is the default here, so a real count of zero is also left out.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.searchResultsNumber != 0) {
            composite.encodeIntElement(descriptor, 8, value.searchResultsNumber)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.searchTerms != "") {
            composite.encodeStringElement(descriptor, 9, value.searchTerms)
        }

        composite.endStructure(descriptor)
    }
}
