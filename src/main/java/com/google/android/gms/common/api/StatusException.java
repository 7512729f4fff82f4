/*
 * Exception built from a Status, which it passes straight to its superclass.
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public class StatusException extends i1IIlIiI {

    public StatusException(@NonNull Status status) {

        super(status);
    }
}
