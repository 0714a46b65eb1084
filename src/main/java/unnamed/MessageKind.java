/*
 * Serializable enum of message kinds, SMS or call, whose serializer is created lazily and then
 * cached.
 */
package unnamed;

@SerializableType
public enum MessageKind {
    SMS,
    CALL;

    public static final MessageKindCompanion Companion = new MessageKindCompanion();
    public static final LazyValue2 $cachedSerializer$delegate = Lazies.lazy(ThreadSafetyMode.PUBLICATION, new SerializerInitializer(0));

    MessageKind() {}
}
