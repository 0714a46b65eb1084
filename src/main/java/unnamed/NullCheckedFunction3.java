/*
 * Wraps a three-argument function. Depending on mode, it casts and null-checks the arguments,
 * forwards them unchanged to the delegate and returns Unit. Modes 0, 1 and the default expect a
 * tracker and two strings; mode 2 expects a Long, an Integer and a string.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

public final class NullCheckedFunction3 implements Invokable3 {
	public final int mode;
	public final Invokable3 delegate;

	public NullCheckedFunction3(Invokable3 delegate, int mode) {
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke(Object x0, Object x1, Object x2) {
		switch (this.mode) {
			case 0: {
				EventTracker2 tracker = (EventTracker2) x0;
				String first = (String) x1;
				String second = (String) x2;
				// Only mode 0 rejects a null tracker; mode 1 and the default pass a null tracker
				// on to the delegate.
				Objects.requireNonNull(tracker);
				Objects.requireNonNull(first);
				Objects.requireNonNull(second);
				this.delegate.invoke(tracker, first, second);
				return Unit.INSTANCE;
			}
			case 1: {
				EventTracker2 tracker = (EventTracker2) x0;
				String first = (String) x1;
				String second = (String) x2;
				Objects.requireNonNull(first);
				Objects.requireNonNull(second);
				this.delegate.invoke(tracker, first, second);
				return Unit.INSTANCE;
			}
			case 2: {
				Long first = (Long) x0;
				// Unboxing throws NullPointerException when the Long or Integer is null, so mode 2
				// rejects null in all three arguments.
				first.longValue();
				Integer second = (Integer) x1;
				second.intValue();
				String third = (String) x2;
				Objects.requireNonNull(third);
				this.delegate.invoke(first, second, third);
				return Unit.INSTANCE;
			}
			default: {
				EventTracker2 tracker = (EventTracker2) x0;
				String first = (String) x1;
				String second = (String) x2;
				Objects.requireNonNull(first);
				Objects.requireNonNull(second);
				this.delegate.invoke(tracker, first, second);
				return Unit.INSTANCE;
			}
		}
	}
}
