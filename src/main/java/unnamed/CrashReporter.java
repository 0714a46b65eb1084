package unnamed;

import timber.log.Timber;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final TaskRunner owner;
    public final String tag;

    public CrashReporter(TaskRunner owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        // The app's crash reporting: Timber's CrashlyticsTree records the throwable.
        Timber.Forest.e(throwable, this.tag);
    }

    /** AppViewModel's report of a fatal error before the screen closes: a Timber error, which the CrashlyticsTree records. */
    public void report() {
        Timber.Forest.e("%s: fatal error", this.tag);
    }

    /** Koin's "not started" failure (LazyProvider): Kotlin's error(msg). */
    public static void raiseError(String message) {
        throw new IllegalStateException(message);
    }

    /** A lowered state machine resumed at a label it does not know (SuspendActionLambda). */
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The serializers' unknown-index failure under its other spelling. */
    public static void unknownIndex(int index) {
        reportUnknownField(index);
    }

    /** A decompiled serializer met an element index it does not know: fail as the serialization plugin's code does. */
    public static void reportUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
