/*
 * Forwards call and disconnect to an inner call channel that is created on first use, with no
 * locking around that creation. call refuses to run once the Zipline service is no longer open.
 */
package unnamed;

import java.util.Objects;

import app.cash.zipline.internal.bridge.CallChannel;
import kotlin.LazyThreadSafetyMode;

public final class ZiplineCallChannel implements CallChannel {
	public final ZiplineService zipline;
	public final Lazy channel;

	public ZiplineCallChannel(ZiplineService zipline) {
		this.zipline = zipline;
		this.channel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ChannelInitializer(zipline, 1));
	}

	@Override
	public final String call(String text) {
		Objects.requireNonNull(text);
		if(StateUtils.isOpen(this.zipline.state)) {
			return ((CallChannel)this.channel.getValue()).call(text);
		} else {
			CrashReporter.fail("Zipline closed");
			return null;
		}
	}

	@Override
	public final boolean disconnect(String name) {
		Objects.requireNonNull(name);
		// disconnect does not check the open state, so it can still create and reach the inner
		// channel after close.
		return ((CallChannel)this.channel.getValue()).disconnect(name);
	}
}
