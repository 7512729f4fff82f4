// Stand-in for the RTC engine the movie room calls as rtc.RongRtcEngine (a native real-time audio/video SDK, not
// served here): preparing a live session and handling the app going to the background do nothing.
package rtc;

import android.app.Activity;

public final class RongRtcEngine {
    private RongRtcEngine() {}

    public static void prepareLive(Activity activity) {}

    public static void onBackendCaught(Activity activity) {}
}
