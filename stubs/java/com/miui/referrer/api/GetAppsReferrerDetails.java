// Stand-in for Xiaomi's GetApps install-referrer details (see GetAppsReferrerClient): never handed out here.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    private GetAppsReferrerDetails() {
    }

    public String getInstallReferrer() { return null; }

    public String getInstallVersion() { return null; }

    public long getInstallBeginTimestampSeconds() { return 0; }

    public long getInstallBeginTimestampServerSeconds() { return 0; }

    public long getReferrerClickTimestampSeconds() { return 0; }

    public long getReferrerClickTimestampServerSeconds() { return 0; }
}
