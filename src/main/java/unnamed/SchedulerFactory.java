/*
 * Creates a new DefaultScheduler, built with argument 1, on each createScheduler call.
 */
package unnamed;

public final class SchedulerFactory implements SchedulerSource {
    @Override
    public final Scheduler createScheduler() {
        return new DefaultScheduler(1);
    }
}
