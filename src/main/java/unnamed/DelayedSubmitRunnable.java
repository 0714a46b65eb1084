/*
 * Holds a target, an entry, a time and a forced flag. When run, it detaches the entry from the
 * target and then submits it again with the stored time and flag.
 */
package unnamed;

public final class DelayedSubmitRunnable implements Runnable
{
	public final int kind;
	public final Entry entry;
	public final long timeMillis;
	public final boolean forced;
	public final  SubmitTarget target;
	
	
	@Override
	public final void run() {
		// Every kind value takes the same path: detach first, then submit.
		switch (kind) {
			case 0 -> {
				target.detach(entry);
				target.submit(entry, timeMillis, forced);
			}
			default -> {
				target.detach(entry);
				target.submit(entry, timeMillis, forced);
			}
		}
	}
	
	public DelayedSubmitRunnable(SubmitTarget target, Entry entry, long timeMillis, boolean forced, int kind) {
		this.kind = kind;
		this.entry = entry;
		this.timeMillis = timeMillis;
		this.forced = forced;
		this.target = target;
	}
}
