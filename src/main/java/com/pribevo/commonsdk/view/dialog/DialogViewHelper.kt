/*
 * Holds a dialog's root view and finds child views by id, caching each found view in a SparseArray
 * of weak references. The root comes either from inflating a layout id or from assigning rootView
 * directly. setText, setClickListener and setVisibility all go through findView and do nothing
 * when the id is not found.
 */
package com.pribevo.commonsdk.view.dialog

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

class DialogViewHelper() {
    // 存放控件的集合
    private val viewCache: SparseArray<WeakReference<View>>
    var rootView: View? = null
    init {
        // 创建并创建一个弱引用对象，防止内存泄露
        viewCache = SparseArray()
    }

    // 通过构造进行初始化
    constructor(context: Context, viewLayoutId: Int) : this() {
        rootView = LayoutInflater.from(context).inflate(viewLayoutId, null)
    }

    /**
     * 设置文本占位符
     *
     * @param viewId
     * @param text
     */
    fun setText(viewId: Int, text: CharSequence) {
        val textView = findView<TextView>(viewId)
        textView?.text = text
    }

    /**
     * 设置占位符的点击事件
     *
     * @param viewId
     * @param listener
     */
    fun setClickListener(viewId: Int, listener: View.OnClickListener) {
        val view = findView<View>(viewId)
        view?.setOnClickListener(listener)
    }

    /**
     * 获取控件，复用和节省内存
     *
     * @param viewId
     * @param <T>
     * @return
    </T> */
    fun <T : View?> findView(viewId: Int): T? {
        // A cached entry whose view has been collected reads as null and is looked up again from
        // the root. Misses are not cached, so each one retries findViewById.
        val reference = viewCache[viewId]
        var view = reference?.get()
        if (view == null) {
            view = rootView?.findViewById<View?>(viewId)
            if (view != null) {
                viewCache.put(viewId, WeakReference(view))
            }
        }
        // The cast to T is not checked here, so a wrong type parameter surfaces as a
        // ClassCastException where the caller uses the result.
        return view as T?
    }

    /**
     * 设置显示样式
     *
     * @param viewId    控件ID
     * @param visibilty 显示样式
     */
    fun setVisibility(viewId: Int, visibilty: Int) {
        val view = findView<View>(viewId)
        view?.visibility = visibilty
    }


}
