/*
 * A singleton login benefit that supplies one drawable and three string resources for the
 * publish-ad item.
 */
package unnamed;

import app.daltatix.R;

public final class PublishAd extends LoginBenefit {
    public static final PublishAd INSTANCE = new PublishAd(R.drawable.ic_benefits_pta, R.string.login_benefits_pta_title, R.string.login_benefits_pta_max_difusion, R.string.login_benefits_pta_free_ads);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, so any PublishAd equals INSTANCE.
        if (!(obj instanceof PublishAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches that type-only equality.
        return 562230152;
    }

    @Override
    public final String toString() {
        return "PublishAd";
    }

    public PublishAd(int image, int title, int desc1, int desc2) {
        super(image, title, desc1, desc2);
    }
}
