/*
 * Wraps a Compose call to the search toolbar as a two-argument function that takes a Composer and
 * an Integer, capturing the toolbar's inputs in fields when it is built. On invoke it either
 * returns Unit at once, for instances made by the two-argument constructor, or forwards the
 * captured fields and recomputed flags to AppComposeHelpers.SearchToolbar.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Modifier state;
    public final boolean firstOption;
    public final boolean secondOption;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean thirdOption;
    public final Function0 thirdAction;
    public final int changedFlags;

    public ContentLambda(Modifier state, boolean firstOption, boolean secondOption, Function0 firstAction, Function0 secondAction, boolean thirdOption, Function0 thirdAction, int changedFlags) {
        this.state = state;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdOption = thirdOption;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    /** Set for the top bar of a screen with sections (ComposeScreenLambda 4), which draws nothing of its own. */
    public boolean sectionTopBar;

    /**
     * Both arguments are ignored: every field gets its empty default and sectionTopBar is set, so
     * invoke returns before touching the composer.
     */
    public ContentLambda(int kind, Object scaffoldState) {
        this(null, false, false, null, null, false, null, 0);
        this.sectionTopBar = true;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (sectionTopBar) {
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always ORed into the stored flags before MapsModuleLoader.adjustFlags
        // transforms them, so even a stored 0 reaches the adjustment as 1.
        int flags = MapsModuleLoader.adjustFlags(this.changedFlags | 1);
        AppComposeHelpers.SearchToolbar(this.state, this.firstOption, this.secondOption, this.firstAction, this.secondAction, this.thirdOption, this.thirdAction, composer, flags);
        return Unit.INSTANCE;
    }
}
