/*
 * Task that cancels a pushed stream on a connection and returns Unit. Modes 0 and 2 (the default
 * branch) write a stream reset with CANCEL, then remove the stream id from pushedStreams. Mode 1
 * only removes the id. The removal runs while holding the connection's monitor. An IOException
 * from the write is swallowed; because removal follows the write in the same try block, a failed
 * write leaves the id in pushedStreams.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamCancelTask implements Function0 {
    public final int mode;
    public final StreamConnection connection;
    public final int streamId;

    public StreamCancelTask(StreamConnection connection, int streamId, List requestHeaders, boolean finished) {
        // Headers and finished flag are not stored; this constructor always selects mode 2.
        this.mode = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                // Only checks that the connection has a push observer; a null one throws.
                connection.pushObserver.getClass();
                try {
                    // Lets the IOException handler compile; the call may throw it undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pushedStreams.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                break;
            }
            case 1: {
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                connection.pushObserver.getClass();
                synchronized (connection) {
                    connection.pushedStreams.remove(streamId);
                }
                break;
            }
            // Every mode other than 0 and 1 reaches this branch, which repeats mode 0.
            default: {
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                connection.pushObserver.getClass();
                try {
                    // Lets the IOException handler compile; the call may throw it undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pushedStreams.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * extra is ignored; mode selects the branch in invoke.
     */
    public StreamCancelTask(StreamConnection connection, int streamId, Object extra, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.streamId = streamId;
    }
}
