/*
 * FlexboxLayoutManager subclass that only changes how layout params are generated for child views.
 */
package com.pribevo.commonsdk.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Every incoming ViewGroup.LayoutParams is wrapped in a Flexbox LayoutParams, so each child
     * carries the params type this manager reads.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }
}
