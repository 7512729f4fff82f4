/*
 * Deprecated abstract client base whose instance methods each throw UnsupportedOperationException
 * unless a subclass overrides them. A static set backed by a WeakHashMap is exposed through
 * getAllClients, and the two nested interfaces only extend Lifecycle2 types.
 */
package com.google.android.gms.common.api;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiClient {
    /**
     * Weak keys let a client leave the set once nothing else references it; access is marked as
     * guarded by the set's own monitor.
     */
    @GuardedBy("allClients")
    private static final Set allClients = Collections.newSetFromMap(new WeakHashMap());

    @Deprecated
    public interface Client extends Lifecycle2.BaseClient {
    }

    @Deprecated
    public interface ClientCallbacks extends Lifecycle2.BaseCallbacks {
    }


    @NonNull
    @KeepForSdk
    public static Set<ApiClient> getAllClients() {
        Set set = allClients;
        // The monitor is held only while the reference is read, and the live set is returned
        // rather than a copy.
        synchronized (set) {
            return set;
        }
    }

    @KeepForSdk
    public void disconnect() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @KeepForSdk
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    @KeepForSdk
    public boolean canHandle(@NonNull Lifecycle2.Result result) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    @KeepForSdk
    public <A extends com.google.android.gms.common.api.l1l1III_2.i1IIlIiI, T extends com.google.android.gms.common.api.internal.i1IIlIiI<? extends Result, A>> T enqueue(@NonNull T request) {
        throw new UnsupportedOperationException();
    }
}
