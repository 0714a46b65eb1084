/*
 * Completion handler that passes each error it receives, unchanged, to a stored Kotlin Function1
 * and reports itself as not recoverable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackHandler extends CompletionHandlerBase {
    public final Function1 handler;

    public ErrorCallbackHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override // unnamed.CompletionHandlerBase
    public final boolean isRecoverable() {
        return false;
    }

    @Override // unnamed.CompletionHandlerBase
    public final void onError(Throwable throwable) {
        this.handler.invoke(throwable);
    }
}
