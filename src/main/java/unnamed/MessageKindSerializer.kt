package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Marks a type that the contact API's JSON carries (the lowered @Serializable of a Java enum). */
@Target(AnnotationTarget.CLASS)
annotation class SerializableType

/** The lazy modes under the Java spelling. */
object ThreadSafetyMode {
    @JvmField val PUBLICATION = LazyThreadSafetyMode.PUBLICATION
}

/** [MessageKind] in JSON: its name. */
object MessageKindSerializer : KSerializer<MessageKind> {
    override val descriptor = PrimitiveSerialDescriptor("unnamed.MessageKind", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: MessageKind) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): MessageKind = MessageKind.valueOf(String.serializer().deserialize(decoder))
}

/** Builds a serializer lazily: kind 0 that of [MessageKind]. */
class SerializerInitializer(val kind: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = MessageKindSerializer
}

/** MessageKind.Companion: its serializer. */
class MessageKindCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<MessageKind> = MessageKind.`$cachedSerializer$delegate`.value as KSerializer<MessageKind>
}
