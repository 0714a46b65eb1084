/*
 * Serializes URLs as plain strings under the io.ktor.http.Url primitive descriptor. serialize
 * writes the ParsedUrl's urlString, and deserialize parses the decoded string back through
 * AppComposeHelpers.parseUrl.
 */
package unnamed;

public final class UrlSerializer implements Serializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final PrimitiveDescriptor descriptor = MiscHelpers.createSerialDescriptor("io.ktor.http.Url", PrimitiveKinds.STRING);

    @Override // unnamed.Serializer
    public final Object deserialize(ValueDecoder decoder) {
        return AppComposeHelpers.parseUrl(decoder.decodeString());
    }

    @Override // unnamed.Serializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.Serializer
    public final void serialize(ValueEncoder encoder, Object obj) {
        ParsedUrl parsedUrl = (ParsedUrl) obj;
        // A non-ParsedUrl value fails at the cast, and null fails here with NullPointerException
        // before anything is written.
        parsedUrl.getClass();
        encoder.encodeString(parsedUrl.urlString);
    }
}
