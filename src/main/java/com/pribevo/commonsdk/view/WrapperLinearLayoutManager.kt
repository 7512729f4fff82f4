/*
 * LinearLayoutManager that catches an IndexOutOfBoundsException thrown during layout, prints and
 * logs it, and returns instead of crashing.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.commonsdk.utils.DebugLog

class WrapperLinearLayoutManager : LinearLayoutManager{
    private val tag : String = "WrapperLinearLayoutManager"

    constructor(context: Context?,orientation: Int, reverseLayout: Boolean) : super(context,orientation,reverseLayout){
    }

    /**
     * This matches the constructor RecyclerView uses when the manager is named in XML.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context,attrs,defStyleAttr,defStyleRes){
    }
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try{
            super.onLayoutChildren(recycler, state)
        }catch (e : IndexOutOfBoundsException){
            e.printStackTrace()
            DebugLog.logLongError(tag,"Inconsistency detected ${e.message}")
        }
    }
}
