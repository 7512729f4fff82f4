/*
 * Handler that, on message 1, asks the GoogleApiAvailability for an error code for the application
 * context and, when a second check on that code passes, calls it again with the context and the
 * code. Any other message code is only logged.
 */
package com.google.android.gms.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

@SuppressLint("HandlerLeak")
final class ResolveHandler extends Handlers.BaseHandler {
    final GoogleApiAvailability availability;
    private final Context appContext;

    public ResolveHandler(GoogleApiAvailability availability, Context context) {
        // Uses the calling thread's looper when it has one and the main looper otherwise, so
        // construction on a thread without a looper still works.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Only the application context is kept, never the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        GoogleApiAvailability availability = this.availability;
        int errorCode = availability.IiIl11IIil(appContext);
        if (availability.I1llI(errorCode)) {
            availability.l1IIlI1(appContext, errorCode);
        }
    }
}
