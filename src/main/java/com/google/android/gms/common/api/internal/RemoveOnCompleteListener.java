/*
 * Completion listener that, once its task finishes, removes its key from a collection obtained
 * from its owner.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

final class RemoveOnCompleteListener implements tasks.OnCompleteListener {
    final I11I1l_2 owner;
    final tasks.TaskSource key;

    @Override
    public final void onComplete(@NonNull tasks.Task task) {
        // The task's outcome is not checked, so the key is removed after success and failure
        // alike.
        I11I1l_2.i1IIlIiI(this.owner).remove(this.key);
    }

    RemoveOnCompleteListener(I11I1l_2 owner, tasks.TaskSource key) {
        this.owner = owner;
        this.key = key;
    }
}
