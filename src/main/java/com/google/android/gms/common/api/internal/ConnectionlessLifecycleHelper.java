/*
 * Lifecycle callback attached to an Activity's lifecycle fragment that collects API keys and
 * forwards lifecycle and connection events to a shared callback object. install reuses the helper
 * already registered under its tag or creates one, adds the key, then hands the helper to that
 * callback. Two lifecycle hooks pass the helper on only while at least one key is held, and
 * connection outcomes are relayed unchanged.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionlessLifecycleHelper extends il11l1ii_2 {
    private final ArraySet apiKeys;
    private final iiI1 callback;

    @MainThread
    public static void install(Activity activity, iiI1 lifecycleFragment, Lifecycle2.ApiKey key) {
        Lifecycle2.LifecycleFragment fragment = LifecycleCallback.iiI1(activity);
        // Looking the helper up by tag first means repeated installs on one Activity share a
        // single helper and key set.
        ConnectionlessLifecycleHelper helper = fragment.findCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(fragment, lifecycleFragment, GoogleApiAvailability.Iiilllli1i());
        }
        // A null key is rejected before the set changes, and adding a key already present leaves
        // the ArraySet unchanged.
        Preconditions.IIIIl111Il(key, "ApiKey cannot be null");
        helper.apiKeys.add(key);
        lifecycleFragment.i1IIlIiI(helper);
    }

    @VisibleForTesting
    ConnectionlessLifecycleHelper(Lifecycle2.LifecycleFragment fragment, iiI1 lifecycleFragment, GoogleApiAvailability availability) {
        super(fragment, availability);
        this.apiKeys = new ArraySet();
        this.callback = lifecycleFragment;
        // Registering under the same tag that install searches is what lets later installs find
        // this instance.
        IiIl11IIil.addCallback("ConnectionlessLifecycleHelper", this);
    }

    private final void stopIfIdle() {
        // With no keys held the callback is not called.
        if (!this.apiKeys.isEmpty()) {
            callback.i1IIlIiI(this);
        }
    }

    @Override
    public final void I1llI() {
        super.I1llI();
        stopIfIdle();
    }

    @Override
    public final void Iiilllli1i() {
        super.Iiilllli1i();
        // Unlike the two hooks that go through stopIfIdle, this one notifies the callback whether
        // or not any keys are held.
        callback.iiI1(this);
    }

    @Override
    public final void i11Iiil() {
        super.i11Iiil();
        stopIfIdle();
    }

    @Override
    protected final void l1IIlI1(ConnectionResult connectionResult, int i) {
        callback.IilliIIiII(connectionResult, i);
    }

    @Override
    protected final void lI1lIIII1() {
        callback.il11l1ii();
    }

    final ArraySet getApiKeys() {
        return this.apiKeys;
    }
}
