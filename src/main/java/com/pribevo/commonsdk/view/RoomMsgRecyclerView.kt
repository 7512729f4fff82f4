/*
 * RecyclerView that shares touch gestures with a parent ViewGroup set through setParentView or
 * setParnent. A press asks the parent not to intercept, and a release or cancel lets it intercept
 * again. During a move the parent may intercept when the first or last item is visible and is
 * blocked otherwise, so at either end of the list the parent can take over the drag.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RoomMsgRecyclerView : RecyclerView{
    private var parentView: ViewGroup ? = null

    constructor(context: Context):super(context){

    }

    constructor(context: Context,attrs : AttributeSet?):super(context,attrs){

    }
    constructor(context: Context,attrs : AttributeSet?,defStyle : Int): super(context,attrs,defStyle){

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        if(ev?.getAction() == MotionEvent.ACTION_MOVE){
            // The unchecked cast requires a LinearLayoutManager; with any other layout manager, a
            // move throws.
            var layoutManager = getLayoutManager() as LinearLayoutManager
            // With 20 items, showing positions 0–5 or 14–19 frees the parent.
            if(layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1)
                || layoutManager.findFirstVisibleItemPosition() == 0){
                parentView?.requestDisallowInterceptTouchEvent(false)
            }else{
                parentView?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }





    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.getAction()){
            MotionEvent.ACTION_DOWN ->{
                parentView?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP ->{
                parentView?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL ->{
                parentView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setParentView(v : ViewGroup){
        this.parentView = v
    }

    fun setParnent(v:ViewGroup?){
        parentView = v
    }

    fun getParnent(): ViewGroup?{
        return parentView
    }

}
