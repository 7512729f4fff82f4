// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer, not served here), which the served
// AppsFlyer SDK calls during init. It is a device's app-store service: this host has none, so a connection
// always ends with "service unavailable" and no referrer is ever read.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public static final class Companion {
        private Companion() {
        }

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
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service not connected");
    }
}
