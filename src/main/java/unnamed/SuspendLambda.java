/*
 * Base for suspend lambdas that records their arity. When no completion continuation is attached,
 * toString renders the lambda through the shared renderer; otherwise it uses the base continuation
 * text.
 */
package unnamed;

public abstract class SuspendLambda extends ContinuationBase implements ArityFunction {
    private final int arity;

    public SuspendLambda(int arity, ResumableContinuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            String rendered = LambdaRendering.renderer.renderLambdaToString(this);
            return rendered;
        }
        return super.toString();
    }
}
