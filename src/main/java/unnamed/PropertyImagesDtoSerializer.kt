/*
 * Serializer for PropertyImagesDto with two elements, status as a string and data as a list. The
 * data element uses entry 1 of PropertyImagesDto.lazySerializers. deserialize reads element
 * indices until the reader reports -1. It records which elements arrived in a bitmask that it
 * passes to the PropertyImagesDto constructor. serialize writes each element only when the writer
 * asks for defaults or the value differs from the one compared against.
 */
package unnamed

object PropertyImagesDtoSerializer : Serializer2 {
    override val descriptor: TypeDescriptor

    init {
        val descriptorBuilder = ClassDescriptor(
            "com.fenlelia.habitaclia.kmm.pincho.properties.data.datasource.api.model.PropertyImagesDto",
            this, 2
        )
        descriptorBuilder.declareElement("status", true)
        descriptorBuilder.declareElement("data", true)
        descriptor = descriptorBuilder
    }

    override fun childSerializers(): Array<Serializer<*>> {
        // Status always uses TextSerializer; only entry 1 of the lazy array is read here.
        val serializers = PropertyImagesDto.lazySerializers
        return arrayOf(
            TextSerializer,
            serializers[1].value as Serializer<*>
        )
    }

    override fun deserialize(decoder: ValueDecoder): Any? {
        val descriptor = this.descriptor
        val reader = decoder.beginReading(descriptor)
        val serializers = PropertyImagesDto.lazySerializers
        var status: String? = null
        var data: List<*>? = null
        // Bit 1 marks status and bit 2 marks data. For example, a payload with only status gives
        // 1, and one with both gives 3.
        var seenMask = 0
        var running = 1
        while (running != 0) {
            val index = reader.nextIndex(descriptor)
            when (index) {
                -1 -> running = 0
                0 -> {
                    status = reader.readString(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                        data = reader.readSerializable(
                            descriptor, 1,
                            serializers[1].value as Serializer<*>, data
                        ) as List<*>?
                        seenMask = seenMask or 2
                    }
                else -> {
                    // An unknown index is reported to CrashReporter, and null is returned instead
                    // of an object.
                    CrashReporter.unknownIndex(index)
                    return null
                }
            }
        }
        reader.endReading(descriptor)
        return PropertyImagesDto(status, data, seenMask)
    }

    override fun serialize(
        encoder: ValueEncoder,
        value: Any?
    ) {
        // A value of any other type fails this cast with ClassCastException.
        value as PropertyImagesDto
        val data = value.data
        val status = value.status
        val descriptor = this.descriptor
        val writer = encoder.beginWriting(descriptor)
        val serializers = PropertyImagesDto.lazySerializers

        if ((writer.shouldWriteDefault(descriptor)) || (status != "")) {
            writer.writeString(descriptor, 0, status)
        }
        // Like status above, data is skipped when it equals EmptyList, unless shouldWriteDefault
        // returns true.
        if ((writer.shouldWriteDefault(descriptor)) || (data != EmptyList)) {
            writer.writeSerializable(descriptor, 1, serializers[1].value as Serializer<*>, data)
        }
        writer.endWriting(descriptor)
    }


}
