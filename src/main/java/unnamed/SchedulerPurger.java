/*
 * Runs once at class load: it reads two system properties to decide whether a purge task runs and
 * how often, then installs a single-thread scheduled executor into the shared purgeService
 * reference. The executor repeats PoolTask(2) at a fixed rate of purgePeriod seconds, and the
 * compare-and-set ensures that only one installed executor keeps running.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurger {
    public static final ConcurrentHashMap purgeRegistry = new ConcurrentHashMap();
    public static final AtomicReference purgeService = new AtomicReference();
    public static final boolean purgeEnabled;
    public static final int purgePeriod;

    static {
        boolean z;
        try {
            // When the property is absent, or reading it throws, purging stays enabled; any value
            // other than exactly "true" disables it.
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                z = "true".equals(property);
            } else {
                z = true;
            }
        } catch (Throwable unused) {
            z = true;
        }
        purgeEnabled = z;
        int i;
        if (z) {
            try {
                String property2 = System.getProperty("rx2.purge-period-seconds");
                if (property2 != null) {
                    // A value that is not a number throws NumberFormatException, which is caught
                    // and gives 1 second; the value must also be positive, because
                    // scheduleAtFixedRate rejects a period of zero or less.
                    i = Integer.parseInt(property2);
                } else {
                    i = 1;
                }
            } catch (Throwable unused2) {
                i = 1;
            }
        } else {
            i = 1;
        }
        purgePeriod = i;
        if (purgeEnabled) {
            outer:
            while (true) {
                AtomicReference atomicReference = purgeService;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
                // A service that is already installed ends the loop, so the static block never
                // replaces a running executor.
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService scheduledExecutorServiceNewScheduledThreadPool = Executors.newScheduledThreadPool(1, new PrefixThreadFactory("RxSchedulerPurge"));
                do {
                    // Installs the new executor only if the reference still holds the value read
                    // above; the inner loop retries while that value is unchanged.
                    if (atomicReference.compareAndSet(scheduledExecutorService, scheduledExecutorServiceNewScheduledThreadPool)) {
                        PoolTask poolTask = new PoolTask(2);
                        long j = purgePeriod;
                        // The initial delay and the period are both purgePeriod, so with the
                        // default of 1 the task first runs after 1 second and then every second.
                        scheduledExecutorServiceNewScheduledThreadPool.scheduleAtFixedRate(poolTask, j, j, TimeUnit.SECONDS);
                        break outer;
                    }
                } while (atomicReference.get() == scheduledExecutorService);
                // another thread installed a service first
                scheduledExecutorServiceNewScheduledThreadPool.shutdownNow();
            }
        }
    }
}
