// The body of CrashReporter.uncaughtException (an SDK uncaught-exception handler over its health monitor: AppService.monitor, HealthMonitor.errors) moved verbatim, kept out of the build; CrashReporter hands the throwable to Timber, whose CrashlyticsTree records it.
        HealthMonitor monitor = ((AppService) this.owner.service).monitor;
        AppService.ensureInitialized(monitor);
        monitor.errors.report(throwable, this.tag);
