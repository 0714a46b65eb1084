/*
 * Converts an EnergyEfficiencyCertificateDto to and from a structure with two optional elements: a
 * string "Status" at index 0 and a nested values object at index 1. deserialize reads elements in
 * whatever order the decoder reports them. It records which elements appeared in a bit mask and
 * hands that mask to the DTO constructor with the decoded fields. serialize writes each element
 * only when it differs from its default, or when the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EnergyEfficiencyCertificateSerializer : GeneratedSerializer<EnergyEfficiencyCertificateDto> {
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenlelia.habitaclia.kmm.pincho.properties.data.datasource.api.model.EnergyEfficiencyCertificateDto") {
		element("Status", String.serializer().descriptor, isOptional = true)
		element("Values", EnergyEfficiencyValuesDto.serializer().descriptor, isOptional = true)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Order must match the descriptor's element indices; status is non-nullable here while
		// values may be null.
		return arrayOf(String.serializer(), EnergyEfficiencyValuesDto.serializer().nullable)
	}

	override fun deserialize(decoder: Decoder): EnergyEfficiencyCertificateDto {
		val composite = decoder.beginStructure(descriptor)
		var isParsing = true
		// Bit mask of the elements that were present in the input.
		var seen = 0
		var status: String? = null
		var values: EnergyEfficiencyValuesDto? = null
		while (isParsing) {
			// The decoder returns -1 once the structure has no more elements; any index other than
			// 0 or 1 is rejected.
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> isParsing = false
				0 -> {
					status = composite.decodeStringElement(descriptor, 0)
					// Bit 1 marks status and bit 2 marks values, so input with both gives 3 and
					// input with only Values gives 2.
					seen = seen or 1
				}
				1 -> {
					// The value already decoded is passed as the old value, for the case where the
					// key repeats.
					values = composite.decodeNullableSerializableElement(descriptor, 1, EnergyEfficiencyValuesDto.serializer(), values)
					seen = seen or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// Must run after the loop and before the DTO is built, so the decoder leaves the structure
		// properly.
		composite.endStructure(descriptor)
		return EnergyEfficiencyCertificateDto(seen, status, values)
	}

	override fun serialize(encoder: Encoder, value: EnergyEfficiencyCertificateDto) {
		val composite = encoder.beginStructure(descriptor)
		// Status is skipped when it is empty, unless the format encodes defaults.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != "") {
			composite.encodeStringElement(descriptor, 0, value.status)
		}
		// Values is skipped when null under the same rule.
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.values != null) {
			composite.encodeNullableSerializableElement(descriptor, 1, EnergyEfficiencyValuesDto.serializer(), value.values)
		}
		composite.endStructure(descriptor)
	}
}
