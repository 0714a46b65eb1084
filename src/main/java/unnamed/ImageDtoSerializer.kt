/*
 * Reads and writes an image entry as a structure with an optional string "UrlImagen" at index 0
 * and an optional int "Orden" at index 1. serialize writes an element only when it differs from
 * its default or the format asks for defaults. deserialize records which indices arrived in a bit
 * mask and passes that mask to the ImageDto constructor with the values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ImageDtoSerializer : GeneratedSerializer<ImageDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenlelia.habitaclia.kmm.pincho.properties.data.datasource.api.model.ImageDto") {
            element("UrlImagen", String.serializer().descriptor, isOptional = true)
            element("Orden", Int.serializer().descriptor, isOptional = true)
        }


    override fun serialize(encoder: Encoder, value: ImageDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        with(value) {
            // The format's default policy is checked first, so a format that encodes defaults
            // always receives the element.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || imageUrl != "") {

                compositeEncoder.encodeStringElement(descriptor, 0, imageUrl)
            }


            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || order != 0) {

                compositeEncoder.encodeIntElement(descriptor, 1, order)
            }
        }

        compositeEncoder.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): ImageDto {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0: string element read, bit 1: int element read
        var seenElements = 0

        var stringVal: String? = null
        var intVal = 0

        // Elements may arrive in any order or be absent. The loop ends only on DECODE_DONE, and
        // any index other than 0 or 1 throws.
        loop@ while (true) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> stringVal = dec.decodeStringElement(descriptor, i).also {

                    seenElements = seenElements or 0x1

                }
                1 -> intVal = dec.decodeIntElement(descriptor, i).also {

                    seenElements = seenElements or 0x2

                }
                else -> throw UnknownFieldException(i)
            }
        }

        dec.endStructure(descriptor)

        // Example: input holding only Orden 3 leaves the string null and sets the mask to 0x2, so
        // the constructor gets (null, 2, 3).
        return ImageDto(stringVal, seenElements, intVal)
    }

    /**
     * The order must match the descriptor indices, string for 0 and int for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer()

        )
    }
}
