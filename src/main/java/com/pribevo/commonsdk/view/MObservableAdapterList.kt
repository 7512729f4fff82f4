/*
 * Subclass of ObservableAdapterList that forwards removeAt and removeRange to the parent and
 * declares removeRange public.
 */
package com.pribevo.commonsdk.view

import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class MObservableAdapterList<T> : ObservableAdapterList<T>() {

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }

    public override fun removeRange(fromIndex: Int, toIndex: Int) {
        super.removeRange(fromIndex, toIndex)
    }
}
