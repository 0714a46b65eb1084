/*
 * Adapts calls to a fixed set of receiver methods behind AbstractCallable, choosing the method by
 * an int kind given at construction. Name, descriptor, argument types and call scope go to the
 * superclass; call casts callArgs to the receiver type that kind needs and reads positional
 * arguments from list. Methods without a result return Unit.INSTANCE; the rest return the
 * receiver's value unchanged. The receiver types are Cancellable, ClosableHandle, ClosableChannel,
 * ActionSession, LogSink, ResultHolder and PendingCallback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SwitchCallable extends AbstractCallable {
    /**
     * Values 0 to 18 each select one case; any other value, such as 19 or a negative, falls to the
     * default and closes a PendingCallback.
     */
    public final int kind;

    public SwitchCallable(String name, String descriptor, List argTypes, CallScope callScope, int kind) {
        super(name, descriptor, argTypes, callScope);
        this.kind = kind;
    }

    // Each kind forwards the call to one method of the target, unpacking its arguments from the list.
    @Override // unnamed.AbstractCallable
    public final Object call(CallArgs callArgs, List list) throws Exception {
        // A callArgs of the wrong type for the kind throws ClassCastException, and a list shorter
        // than the case reads throws IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                Cancellable cancellable = (Cancellable) callArgs;
                // getClass() throws NullPointerException on a null list, so it works as a non-null
                // check; the same call on each unpacked argument rejects null values before they
                // are cast.
                list.getClass();
                cancellable.cancel();
                return Unit.INSTANCE;
            case 1:
                Cancellable cancellable2 = (Cancellable) callArgs;
                list.getClass();
                cancellable2.close();
                return Unit.INSTANCE;
            case 2:
                ClosableHandle closableHandle = (ClosableHandle) callArgs;
                list.getClass();
                closableHandle.close();
                return Unit.INSTANCE;
            case 3:
                ClosableChannel closableChannel = (ClosableChannel) callArgs;
                list.getClass();
                closableChannel.close();
                return Unit.INSTANCE;
            case 4:
                ActionSession actionSession = (ActionSession) callArgs;
                list.getClass();
                Object firstArg = list.get(0);
                firstArg.getClass();
                // The integer is reboxed and passed through the session's handler with selector 0
                // in a one-element array; the result must be a non-null Unit or the checks below
                // throw, and it is then discarded.
                Object result = actionSession.handler.dispatch(actionSession, 0, new Object[]{Integer.valueOf(((Integer) firstArg).intValue())});
                result.getClass();
                Unit unit = (Unit) result;
                return Unit.INSTANCE;
            case 5:
                ActionSession actionSession2 = (ActionSession) callArgs;
                list.getClass();
                Object nameArg = list.get(0);
                nameArg.getClass();
                // The resolved value is returned directly, so callers get whatever resolve
                // produces, null included.
                return actionSession2.resolve((String) nameArg);
            case 6:
                ActionSession actionSession3 = (ActionSession) callArgs;
                list.getClass();
                actionSession3.close();
                return Unit.INSTANCE;
            case 7:
                ActionSession actionSession4 = (ActionSession) callArgs;
                list.getClass();
                return actionSession4.names();
            case 8:
                LogSink logSink = (LogSink) callArgs;
                list.getClass();
                Object idArg = list.get(0);
                idArg.getClass();
                int intValue = ((Integer) idArg).intValue();
                Object delayArg = list.get(1);
                delayArg.getClass();
                // Argument 0 is unboxed to int while argument 1 stays a boxed Integer; list [3,
                // 500] calls schedule(3, 500).
                logSink.schedule(intValue, (Integer) delayArg);
                return Unit.INSTANCE;
            case 9:
                LogSink logSink2 = (LogSink) callArgs;
                list.getClass();
                Object cancelArg = list.get(0);
                cancelArg.getClass();
                logSink2.cancelScheduled((Integer) cancelArg);
                return Unit.INSTANCE;
            case 10:
                LogSink logSink3 = (LogSink) callArgs;
                list.getClass();
                Object levelArg = list.get(0);
                levelArg.getClass();
                String str = (String) levelArg;
                Object messageArg = list.get(1);
                messageArg.getClass();
                // The third argument is not null-checked, so list ["W", "msg", null] logs with no
                // throwable, but the list still needs three elements.
                logSink3.log(str, (String) messageArg, (Throwable) list.get(2));
                return Unit.INSTANCE;
            case 11:
                LogSink logSink4 = (LogSink) callArgs;
                list.getClass();
                Object textArg = list.get(0);
                textArg.getClass();
                logSink4.print((String) textArg);
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 and 14 use the LogSink through the LogSession type, which compiles only
                // because LogSink is assignable to LogSession.
                LogSession logSession = (LogSink) callArgs;
                list.getClass();
                Object keyArg = list.get(0);
                keyArg.getClass();
                return logSession.lookup((String) keyArg);
            case 13:
                LogSink logSink5 = (LogSink) callArgs;
                list.getClass();
                logSink5.close();
                return Unit.INSTANCE;
            case 14:
                LogSession logSession2 = (LogSink) callArgs;
                list.getClass();
                return logSession2.entries();
            case 15:
                ResultHolder resultHolder = (ResultHolder) callArgs;
                list.getClass();
                resultHolder.close();
                return Unit.INSTANCE;
            case 16:
                ResultHolder resultHolder2 = (ResultHolder) callArgs;
                list.getClass();
                return resultHolder2.current();
            case 17:
                PendingCallback pendingCallback = (PendingCallback) callArgs;
                list.getClass();
                // The success value is passed without a null check, unlike kind 18, which requires
                // a non-null error before casting it to Throwable.
                pendingCallback.succeed(list.get(0));
                return Unit.INSTANCE;
            case 18:
                PendingCallback pendingCallback2 = (PendingCallback) callArgs;
                list.getClass();
                Object errorArg = list.get(0);
                errorArg.getClass();
                pendingCallback2.fail((Throwable) errorArg);
                return Unit.INSTANCE;
            default:
                // The fallback case for unmatched kinds, so a bad kind number still fails with
                // ClassCastException unless callArgs happens to be a PendingCallback.
                PendingCallback pendingCallback3 = (PendingCallback) callArgs;
                list.getClass();
                pendingCallback3.close();
                return Unit.INSTANCE;
        }
    }
}
