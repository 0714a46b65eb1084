/*
 * Restart lambda that re-invokes one of five composables with the arguments it captured. id
 * selects the target: 0 is ItemList, 1 is TextAction, 2 is Clickable on a scope, 3 is
 * ProvideLocalValue, and any other value is MessageContent. Each branch casts the three captured
 * objects to that target's parameter types, ORs 1 into one flag value and passes it through
 * updateChangedFlags as the changed mask. The fields are reused across targets, so their meaning
 * depends on id.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;

public final class RecomposeWrapper implements Function2 {
    /**
     * Holds a list, text, scope, provider or snackbar host state, depending on id.
     */
    public final Object arguments;
    public final Object composition;
    public final Object callback;
    /**
     * Cases 0 and 3 pass this field as a plain argument; the other cases turn it into the changed
     * mask.
     */
    public final int changed;
    /**
     * Cases 0 and 3 turn this field into the changed mask; the other cases pass it as the trailing
     * argument.
     */
    public final int flags;
    public final int id;

    /**
     * Always creates id 1, the TextAction restart.
     */
    public RecomposeWrapper(Modifier modifier, String text, Function0 onClick, int changed, int flags) {
        this.id = 1;
        this.composition = modifier;
        this.arguments = text;
        this.callback = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    public RecomposeWrapper(Object composition, int changed, List list, ComposableLambda composableContent, int flags, int id) {
        this.id = id;
        this.composition = composition;
        this.changed = changed;
        this.arguments = list;
        this.callback = composableContent;
        this.flags = flags;
    }

    /**
     * The id must match the argument types the chosen branch casts to.
     */
    public RecomposeWrapper(Object arguments, Modifier modifier, FunctionBase callback, int changed, int flags, int id) {
        this.id = id;
        this.arguments = arguments;
        this.composition = modifier;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong field type for the chosen id fails with a ClassCastException when invoked.
        switch (this.id) {
            case 0:
                Modifier modifier = (Modifier) this.composition;
                List list = (List) this.arguments;
                ComposableLambda composableContent = (ComposableLambda) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike cases 1, 2 and the default, the mask here comes from flags, and changed
                // is passed as an earlier argument.
                int updatedFlags = ClassNameFormatter.updateChangedFlags(this.flags | 1);
                TypeFactory2.ItemList(modifier, this.changed, list, composableContent, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.composition;
                String str = (String) this.arguments;
                Function0 function0 = (Function0) this.callback;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, changed 4 becomes 5 before updateChangedFlags, and flags is passed
                // through unchanged.
                CloseableUtils.TextAction(modifier2, str, function0, composer2, ClassNameFormatter.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 2:
                StaticScope scope = (StaticScope) this.arguments;
                Modifier modifier3 = (Modifier) this.composition;
                Function0 function02 = (Function0) this.callback;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = this.changed | 1;
                scope.Clickable(modifier3, function02, composer3, ClassNameFormatter.updateChangedFlags(changed), this.flags);
                return Unit.INSTANCE;
            case 3:
                LocalProvider provider = (LocalProvider) this.arguments;
                ComposableLambda composableContent2 = (ComposableLambda) this.callback;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = ClassNameFormatter.updateChangedFlags(this.flags | 1);
                // Same flag layout as case 0: flags becomes the mask and changed is passed as an
                // argument.
                AppComposeHelpers.ProvideLocalValue(this.composition, this.changed, provider, composableContent2, composer4, updatedFlags2);
                return Unit.INSTANCE;
            default:
                SnackbarHostState messageDisplayer = (SnackbarHostState) this.arguments;
                Modifier modifier4 = (Modifier) this.composition;
                TriArgFunction content = (TriArgFunction) this.callback;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = this.changed | 1;
                // Same flag layout as cases 1 and 2: changed becomes the mask and flags is the
                // trailing argument.
                BindingRegistrar.MessageContent(messageDisplayer, modifier4, content, composer5, ClassNameFormatter.updateChangedFlags(changed2), this.flags);
                return Unit.INSTANCE;
        }
    }
}
