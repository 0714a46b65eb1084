/*
 * Delays a call to one of six static two-int functions from the Braze SDK, chosen by kind, with
 * first and second as the arguments.
 */
package unnamed;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderTask implements Function0 {

    public final int kind;

    public final int first;

    public final int second;

    /**
     * Kind is the last constructor argument: new ImageLoaderTask(a, b, 3) stores first=a and
     * second=b and later calls ContentCardAdapter.d(a, b).
     */
    public ImageLoaderTask(int i, int i2, int i3) {
        this.kind = i3;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.first;
        int i3 = this.second;
        // Kinds 0 to 4 each map to one target; kind 5 and any other value, negatives included,
        // fall to the default branch.
        switch (i) {
            case 0:
                return BrazeImageUtils.g(i2, i3);
            case 1:
                return BrazeImageUtils.v(i2, i3);
            case 2:
                return BrazeImageUtils.h(i2, i3);
            case 3:
                return ContentCardAdapter.d(i2, i3);
            case 4:
                return DefaultInAppMessageViewWrapper$open$2.a(i2, i3);
            default:
                return com.braze.requests.util.e.b(i2, i3);
        }
    }
}
