/*
 * Error handler that keeps the ErrorConfig passed at construction in a public field.
 */
package unnamed;

import java.io.IOException;

public final class HttpErrorMapper implements ErrorHandler {
    public final ErrorConfig config;

    public HttpErrorMapper(ErrorConfig config) {
        this.config = config;
    }

}
