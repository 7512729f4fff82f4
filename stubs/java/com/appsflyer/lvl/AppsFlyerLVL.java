// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl, not served here), which the
// served AppsFlyer SDK calls during init. There is no Play licensing service on this host: a check always
// refuses, through the listener, as the real one does when the service cannot be reached.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licensing service not available"));
    }
}
