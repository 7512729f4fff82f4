/*
 * Runnable that, when run, passes its owner to a static method of the owner's class.
 */
package com.google.android.gms.common.api.internal;

final class ForwardRunnable implements Runnable {
    final I1l1Ii_2 owner;

    @Override
    public final void run() {
        I1l1Ii_2.IIl1llIllI(owner);
    }

    ForwardRunnable(I1l1Ii_2 owner) {
        this.owner = owner;
    }
}
