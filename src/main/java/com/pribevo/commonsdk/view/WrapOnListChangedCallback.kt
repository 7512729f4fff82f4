/*
 * Forwards changes in a data-binding ObservableList to a RecyclerView adapter. Above API 23,
 * ranged changes, inserts and removals are passed on as precise item notifications. On API 23 and
 * below, and for a null sender in change and remove, it falls back to notifyDataSetChanged, which
 * rebinds every item.
 */
package com.pribevo.commonsdk.view

import android.os.Build
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

internal class WrapOnListChangedCallback<E , VH:RecyclerView.ViewHolder>(
    private val adapter : RecyclerView.Adapter<VH>
) : ObservableList.OnListChangedCallback<ObservableList<E>>(){

    /**
     * A whole-list change always becomes a full refresh.
     */
    override fun onChanged(sender: ObservableList<E>?) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(
        sender: ObservableList<E>?,
        positionStart: Int,
        itemCount: Int
    ) {
        sender?.let{
            if(Build.VERSION.SDK_INT > 23){
                adapter.notifyItemRangeChanged(positionStart,itemCount)
            }else{
                adapter.notifyDataSetChanged()
            }
        }?:run{
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemRangeInserted(
        sender: ObservableList<E>?,
        positionStart: Int,
        itemCount: Int
    ) {
        // Unlike change and remove, inserts skip the null-sender check and use only the positions.
        if(Build.VERSION.SDK_INT > 23){
            adapter.notifyItemRangeInserted(positionStart,itemCount)
        }else{
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemRangeMoved(
        sender: ObservableList<E>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        if(Build.VERSION.SDK_INT > 23){
            // Only a single-item move maps to notifyItemMoved; moving 3 items from 0 to 5 becomes
            // a full refresh.
            if(itemCount == 1){
                adapter.notifyItemMoved(fromPosition,toPosition)
            }else{
                adapter.notifyDataSetChanged()
            }
        }else{
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemRangeRemoved(
        sender: ObservableList<E>?,
        positionStart: Int,
        itemCount: Int
    ) {
        sender?.let{
            if(Build.VERSION.SDK_INT > 23){
                adapter.notifyItemRangeRemoved(positionStart,itemCount)
            }else{
                adapter.notifyDataSetChanged()
            }
        }?:run{
            adapter.notifyDataSetChanged()
        }
    }

}
