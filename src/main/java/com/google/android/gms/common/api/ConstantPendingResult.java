/*
 * Pending result bound to an ApiClient that yields the Result given at construction, whatever
 * Status is passed in.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

final class ConstantPendingResult<R extends Result> extends BasePendingResult<R> {
    private final Result result;

    public ConstantPendingResult(ApiClient apiClient, Result result) {

        super(apiClient);
        this.result = result;
    }

    @Override
    protected final R iiI1(Status status) {
        // The Status argument is ignored and the stored result is cast to R unchecked.
        return (R) this.result;
    }
}
