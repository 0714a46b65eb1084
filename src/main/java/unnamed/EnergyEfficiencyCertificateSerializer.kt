package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EnergyEfficiencyCertificateSerializer : GeneratedSerializer<EnergyEfficiencyCertificateDto> {
	/**
	 * Both elements are declared optional, so input may omit "Status" or "Values" without failing
	 * decoding.
	 */
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenlelia.habitaclia.kmm.pincho.properties.data.datasource.api.model.EnergyEfficiencyCertificateDto") {
		element("Status", String.serializer().descriptor, isOptional = true)
		element("Values", EnergyEfficiencyValuesDtoSerializer.INSTANCE.descriptor, isOptional = true)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer(), EnergyEfficiencyValuesDtoSerializer.INSTANCE.nullable)
	}

	override fun deserialize(decoder: Decoder): EnergyEfficiencyCertificateDto {
		val composite = decoder.beginStructure(descriptor)
		var isParsing = true
		// Bit mask of the elements that were present in the input.
		var seen = 0
		var status: String? = null
		var values: EnergyEfficiencyValuesDto? = null
		while (isParsing) {
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> isParsing = false
				0 -> {
					status = composite.decodeStringElement(descriptor, 0)
					// Bit 1 marks that Status was read; bit 2 marks Values. For example, input
					// with only Values gives a mask of 2.
					seen = seen or 1
				}
				1 -> {
					// The previously decoded value is passed in, so a repeated "Values" key is
					// handed the earlier result.
					values = composite.decodeNullableSerializableElement(descriptor, 1, EnergyEfficiencyValuesDtoSerializer.INSTANCE, values)
					seen = seen or 2
				}
				else -> throw SerializationException("An unknown field for index $index")
			}
		}
		composite.endStructure(descriptor)
		// An absent Status takes its default "".
		return EnergyEfficiencyCertificateDto(status ?: "", values)
	}

	override fun serialize(encoder: Encoder, value: EnergyEfficiencyCertificateDto) {
		val composite = encoder.beginStructure(descriptor)
		// Status is written only when it differs from its default or the format asks for defaults.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.status != "") {
			composite.encodeStringElement(descriptor, 0, value.status)
		}
		// Values is omitted while null unless the format asks for defaults.
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.values != null) {
			composite.encodeNullableSerializableElement(descriptor, 1, EnergyEfficiencyValuesDtoSerializer.INSTANCE, value.values)
		}
		composite.endStructure(descriptor)
	}
}
