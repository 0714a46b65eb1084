/* Part of the app-store referrer stand-in (see GetAppsReferrerClient): a referrer as the store reports it. */
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    private final String installReferrer;
    private final String installVersion;
    private final long clickSeconds;
    private final long installSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion, long clickSeconds, long installSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.clickSeconds = clickSeconds;
        this.installSeconds = installSeconds;
    }

    public String getInstallReferrer() { return installReferrer; }
    public String getInstallVersion() { return installVersion; }
    public long getReferrerClickTimestampSeconds() { return clickSeconds; }
    public long getInstallBeginTimestampSeconds() { return installSeconds; }
    public long getReferrerClickTimestampServerSeconds() { return clickSeconds; }
    public long getInstallBeginTimestampServerSeconds() { return installSeconds; }
}
