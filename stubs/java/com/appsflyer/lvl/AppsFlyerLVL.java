/*
 * A stand-in for the attribution SDK's licence-verification add-on (com.appsflyer:lvl), which no
 * registry here serves and which the SDK itself calls at start. Called members only. Like every
 * licence server's stand-in, it always refuses: the listener gets a failure.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("licence verification is not available"));
    }
}
