/*
 * Wraps another request and forwards coroutine context, body, attributes, content, method and URL
 * to it unchanged. Only the call context is replaced, with the stored payload. In every method
 * except getCallContext both branches do the same thing, so kind matters only when casting the
 * payload.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingHttpRequest implements RequestView {
    public final int kind;
    public final RequestView delegate;
    /**
     * Returned as the call context. Its runtime type must match kind, or the cast in
     * getCallContext fails.
     */
    public final FlowSink payload;

    public DelegatingHttpRequest(FlowSink payload, RequestView delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.payload = payload;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (this.kind) {
            case 0:
                return this.delegate.getCoroutineContext();
            default:
                return this.delegate.getCoroutineContext();
        }
    }

    @Override
    public final MessageBody getBody() {
        // The delegate is read as a MessageView, so the body comes from the same object whatever
        // the kind.
        MessageView message = this.delegate;
        switch (this.kind) {
            case 0:
                return message.getBody();
            default:
                return message.getBody();
        }
    }

    @Override
    public final AttributeStore getAttributes() {
        switch (this.kind) {
            case 0:
                return this.delegate.getAttributes();
            default:
                return this.delegate.getAttributes();
        }
    }

    @Override
    public final Holder getContent() {
        switch (this.kind) {
            case 0:
                return this.delegate.getContent();
            default:
                return this.delegate.getContent();
        }
    }

    /**
     * Kind 0 expects a SavedFlowSink and any other kind a WrappedFlowSink. A payload of the wrong
     * type throws ClassCastException here rather than at construction.
     */
    @Override
    public final FlowSink getCallContext() {
        switch (this.kind) {
            case 0:
                return (SavedFlowSink) this.payload;
            default:
                return (WrappedFlowSink) this.payload;
        }
    }

    @Override
    public final RequestMethod getMethod() {
        switch (this.kind) {
            case 0:
                return this.delegate.getMethod();
            default:
                return this.delegate.getMethod();
        }
    }

    @Override
    public final RequestUrl getUrl() {
        switch (this.kind) {
            case 0:
                return this.delegate.getUrl();
            default:
                return this.delegate.getUrl();
        }
    }
}
