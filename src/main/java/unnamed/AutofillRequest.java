/*
 * A four-argument callback that turns left, top, right and bottom into ints and writes them into
 * the controller's shared bounds rectangle. It then asks the platform autofill manager to request
 * autofill for the node's semantics id at those bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import kotlin.Unit;

public final class AutofillRequest extends LambdaBase implements QuadFunction {
    public final LayoutNode session;
    public final AutofillController host;

    public AutofillRequest(AutofillController host, LayoutNode session) {
        super(4);
        this.host = host;
        this.session = session;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        // A non-Number argument fails this cast with ClassCastException before any bounds are
        // written.
        int intValue = ((Number) left).intValue();
        int intValue2 = ((Number) top).intValue();
        int intValue3 = ((Number) right).intValue();
        int intValue4 = ((Number) bottom).intValue();
        AutofillController host = this.host;
        // The controller's single Rect is overwritten on each call, so it only holds the most
        // recent request's bounds.
        host.bounds.set(intValue, intValue2, intValue3, intValue4);
        Rect bounds = host.bounds;
        ((AutofillManager) host.autofillManagerHolder.target).requestAutofill(host.view, this.session.semanticsId, bounds);
        return Unit.INSTANCE;
    }
}
