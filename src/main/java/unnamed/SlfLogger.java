/*
 * LogSink that writes each message at INFO level through an SLF4J logger: the one registered for
 * AuthTokenStore by default, or a logger passed in.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SlfLogger implements LogSink {
    public final Logger logger;

    public SlfLogger() {
        Logger logger = LoggerFactory.getLogger((Class<?>) AuthTokenStore.class);
        logger.getClass();
        this.logger = logger;
    }

    @Override
    public void log(String message) {
        // A null message throws before anything is logged.
        message.getClass();
        this.logger.info(message);
    }

    public SlfLogger(Logger logger) {
        this.logger = logger;
    }
}
