/*
 * Lazily computes one of two values from a response's headers, chosen by kind. Kind 0 parses the
 * cache-control directives; any other kind parses the Content-Type header as a media type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class LazyResponseValue implements Function0 {
    public final int kind;
    public final ResponseWrapper response;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CachePolicy cachePolicy = CachePolicy.DEFAULT;
                return Ed25519Helper.parseCacheControl(this.response.headers);
            default:
                String contentType = this.response.headers.get("Content-Type");
                // A missing header, or one the parser rejects with IllegalArgumentException,
                // yields null instead of an exception.
                if (contentType == null) {
                    return null;
                }
                Regex regex = MimeType.PATTERN;
                try {
                    return Ed25519Helper.parseMimeType(contentType);
                } catch (IllegalArgumentException ignored) {
                    return null;
                }
        }
    }

    public LazyResponseValue(ResponseWrapper responseWrapper, int kind) {
        this.kind = kind;
        this.response = responseWrapper;
    }
}
