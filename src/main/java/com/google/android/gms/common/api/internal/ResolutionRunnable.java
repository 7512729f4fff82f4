/*
 * Main-thread step that acts on a ConnectionResult for a lifecycle callback, trying four outcomes
 * in order: launching the result's resolution, showing an error dialog, handling error code 18
 * with a dialog and a follow-up call, or handing the result back to the callback. Nothing happens
 * unless the callback's flag is set.
 */
package com.google.android.gms.common.api.internal;

import android.app.Dialog;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.Preconditions;

final class ResolutionRunnable implements Runnable {
    final il11l1ii_2 lifecycle;
    private final iilIIl_2 resultProvider;

    @Override
    @MainThread
    public final void run() {
        // When the lifecycle's flag is clear the result is left untouched.
        if (!this.lifecycle.Illli) {
            return;
        }
        ConnectionResult result = this.resultProvider.i1IIlIiI();
        if (result.hasResolution()) {
            il11l1ii_2 lifecycleCallback = this.lifecycle;
            // The resolution is started through GoogleApiActivity with request code 1, distinct
            // from the code 2 passed in the dialog branch below.
            lifecycleCallback.IiIl11IIil.startActivityForResult(GoogleApiActivity.l1l1III(lifecycleCallback.i1IIlIiI(), Preconditions.I1llI(result.getResolution()), this.resultProvider.l1l1III(), false), 1);
        } else if (this.lifecycle.IIIIl111Il.l1l1III(this.lifecycle.i1IIlIiI(), result.getErrorCode(), null) != null) {
            il11l1ii_2 lifecycleCallback2 = this.lifecycle;
            lifecycleCallback2.IIIIl111Il.l1I1I(lifecycleCallback2.i1IIlIiI(), this.lifecycle.IiIl11IIil, result.getErrorCode(), 2, this.lifecycle);
        } else if (result.getErrorCode() == 18) {
            GoogleApiAvailability availability = this.lifecycle.IIIIl111Il;
            il11l1ii_2 lifecycleCallback3 = this.lifecycle;
            Dialog dialog = availability.I1l1Ii(lifecycleCallback3.i1IIlIiI(), lifecycleCallback3);
            GoogleApiAvailability availability2 = this.lifecycle.IIIIl111Il;
            il11l1ii_2 lifecycleCallback4 = this.lifecycle;
            availability2.Iii111l11i(lifecycleCallback4.i1IIlIiI().getApplicationContext(), new lliii11l_2(this, dialog));
        } else {
            // Any other error goes back to the lifecycle callback, together with the same
            // resultProvider value the resolution branch uses.
            il11l1ii_2.Ilii1l1(this.lifecycle, result, this.resultProvider.l1l1III());
        }
    }

    ResolutionRunnable(il11l1ii_2 lifecycleCallback, iilIIl_2 apiResultReceiver) {
        this.lifecycle = lifecycleCallback;
        this.resultProvider = apiResultReceiver;
    }
}
