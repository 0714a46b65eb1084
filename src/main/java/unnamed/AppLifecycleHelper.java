/*
 * Builds navigation for a context. The constructor creates a back-stack controller tied to this
 * helper, registers a graph navigator and an activity navigator in that controller's registry, and
 * searches the context chain for an Activity. hasPendingSession then reads the same controller's
 * back stack.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

public final class AppLifecycleHelper
{
    public final BackStackController navigator;
    public final FontFamilyInfo dispatcher;
    public boolean initialized;
    public final Context context;
    public final boolean enabled;
    public final SwitchedBackCallback callback;
    
    public AppLifecycleHelper(final Context context) {
        // A null context throws here, before any field is assigned.
        context.getClass();
        this.context = context;
        this.navigator = new BackStackController(this, new ControllerCallback(this, 0));
        this.dispatcher = new FontFamilyInfo(this.context, 1);
        final Iterator iterator = SequenceBuilders.generate(new MultiCaseFunction(15), this.context).iterator();
        Object next;
        // Walk the context chain up to the first Activity, if any.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((Context)next instanceof Activity));
        final Activity activity = (Activity) next;
        this.callback = new SwitchedBackCallback(1, this);
        this.enabled = true;
        final NavigatorRegistry registry = this.navigator.navigatorRegistry;
        // Both navigators go into the registry owned by the controller built above, so the
        // controller has to be created first.
        registry.addNavigator(new GraphNavigator(registry));
        this.navigator.navigatorRegistry.addNavigator(new ActivityNavigator(this.context));
        LazyFactory.create(new ControllerCallback(this, 1));
    }
    
    public final boolean hasPendingSession() {
        final BackStackController navigator = this.navigator;
        // Emptiness is checked before last(), so an empty stack returns false without reading a
        // missing element.
        if (!navigator.backStack.isEmpty()) {
            final BackStackEntry next = (BackStackEntry)navigator.backStack.last();
            return next != null;
        }
        return false;
    }
}
