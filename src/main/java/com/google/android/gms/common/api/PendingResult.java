/*
 * Abstract result that callers either wait for with a bounded await or receive through a
 * ResultCallback whose onResult gets a Status.
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    @KeepForSdk
    public interface ResultCallback {

        @KeepForSdk
        void onResult(@NonNull Status status);
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract R await(long timeout, @NonNull TimeUnit timeUnit);

    @KeepForSdk
    public abstract void setResultCallback(@NonNull ResultCallback resultCallback);
}
