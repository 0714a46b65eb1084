/*
 * A stand-in for a phone maker's app-store referrer service client (com.miui.referrer), which no
 * registry here serves and which the attribution SDK calls at start. Called members only. This
 * device has no such store: a connection reports that the feature is not supported.
 */
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final Companion Companion = new Companion();

    /** The result code for a store that this device lacks. */
    private static final int FEATURE_NOT_SUPPORTED = 2;

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }

    public void endConnection() {}
}
