package unnamed;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final TaskRunner owner;
    public final String tag;

    public CrashReporter(TaskRunner owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        HealthMonitor monitor = ((AppService) this.owner.service).monitor;
        AppService.ensureInitialized(monitor);
        monitor.errors.report(throwable, this.tag);
    }

    /** A decompiled serializer met an element index it does not know: fail as the serialization plugin's code does. */
    public static void reportUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
