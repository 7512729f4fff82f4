/*
 * Connects AlertParams, the settings gathered by CustomDialog.Builder, to a built CustomDialog and
 * its window. AlertParams.apply picks the content view, hands a DialogViewHelper to the
 * controller, and replays the stored text, click and visibility entries by view id through it. It
 * then sets the window's gravity, animation and size. The controller's setText, setVisibility and
 * setOnClickListener only forward to that helper, so they work only after setViewHelper has been
 * called.
 */
package com.pribevo.commonsdk.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

class DialogController
/**
 * 盛放相关数据
 * @param dialog
 * @param window
 */
(val dialog: CustomDialog, val window: Window) {
    // Set by AlertParams.apply; calling the forwarding methods before that throws
    // UninitializedPropertyAccessException.
    private lateinit var mViewHelper: DialogViewHelper

    /**
     * 设置文本占位符
     * @param viewId
     * @param text
     */
    fun setText(viewId: Int, text: CharSequence) {
        mViewHelper.setText(viewId, text)
    }

    /**
     * 设置ViewHelper
     * @param viewHelper
     */
    fun setViewHelper(viewHelper: DialogViewHelper) {
        this.mViewHelper = viewHelper
    }

    /**
     * 设置显示样式
     *
     * @param viewId        控件ID
     * @param visibility 显示样式
     */
    fun setVisibility(viewId: Int, visibility: Int) {
        mViewHelper.setVisibility(viewId, visibility)
    }

    /**
     * 设置点击事件
     * @param viewId
     * @param listener
     */
    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        mViewHelper.setClickListener(viewId, listener)
    }

    /**
     * 内部类
     */
    class AlertParams(
        var context: Context,
        var themeResId: Int
    ) {
        // 为Dialog 设置属性
        var cancelable: Boolean = true

        /**
         * Applied with setCanceledOnTouchOutside in CustomDialog.Builder.create, separately from
         * cancelable, which governs the back key.
         */
        var canceledOnTouchOutside: Boolean = true

        var onCancelListener: DialogInterface.OnCancelListener? = null

        var onDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * Installed on the dialog only when non-null.
         */
        var onKeyListener: DialogInterface.OnKeyListener? = null

        // 控件的文本存放集合
        private var textMap: SparseArray<CharSequence> = SparseArray()

        /** 点击事件  */
        private var clickListenerMap: SparseArray<View.OnClickListener> = SparseArray()

        /** 控件显示隐藏  */
        @SuppressLint("UseSparseArrays")
        private var visibilityMap: SparseArray<Int> = SparseArray()

        /**
         * When both are set, this takes precedence over customLayoutId in apply.
         */
        var customView: View? = null

        /**
         * Zero means no layout resource; a nonzero id is inflated through DialogViewHelper.
         */
        var customLayoutId: Int = 0

        /**
         * Copied into the window attributes by apply; WRAP_CONTENT by default.
         */
        var width = ViewGroup.LayoutParams.WRAP_CONTENT

        var height = ViewGroup.LayoutParams.WRAP_CONTENT

        /** dialog位置  */
        var gravity: Int = Gravity.CENTER

        /** dialog动画  */
        var windowAnimations: Int = 0

        /**
         * 绑定和设置参数
         *
         * @param mAlert
         */
        fun apply(mAlert: DialogController) {
            // 1.设置布局 DialogViewHelper
            var viewHelper: DialogViewHelper? = null
            // A layout id yields a helper that inflates it; a custom view checked afterwards
            // replaces this helper, so the view wins.
            if (customLayoutId != 0) {
                viewHelper = DialogViewHelper(context, customLayoutId)
            }
            // 设置自定义布局
            if (customView != null) {
                viewHelper = DialogViewHelper()
                viewHelper.rootView = customView
            }
            // With neither source set, apply fails before touching the dialog or the window.
            if (viewHelper == null) {
                // 没有设置就抛出异常
                throw IllegalArgumentException("请设置布局setContentView()")
            }
            // 给Dialog设置布局
            if (viewHelper.rootView != null) {
                // The root becomes the dialog content, and the helper is then registered with the
                // controller so the loops below can reach views by id.
                mAlert.dialog.setContentView(viewHelper.rootView!!)
            }
            // 给有 事件的控件设置点击
            mAlert.setViewHelper(viewHelper)

            // 2. 设置文本
            val textArraySize = textMap.size()
            // Entries are keyed by view id; ids not found under the root view are skipped, because
            // the helper's lookup returns null for them.
            for (i in 0..<textArraySize) {
                val key = textMap.keyAt(i)
                val textString = textMap.valueAt(i)
                mAlert.setText(key, textString)
            }

            // 3. 设置点击事件
            val clickArraySize = clickListenerMap.size()
            for (i in 0..<clickArraySize) {
                val key = clickListenerMap.keyAt(i)
                val clickListener = clickListenerMap.valueAt(i)
                mAlert.setOnClickListener(key, clickListener)
            }
            // 4. 控件显示隐藏
            val visibilitySize = visibilityMap.size()
            for (i in 0..<visibilitySize) {
                val key = visibilityMap.keyAt(i)
                val limit = visibilityMap.valueAt(i)
                mAlert.setVisibility(key, limit)
            }


            // 设置位置
            val window = mAlert.window
            // Window placement is applied last, on the controller's window; gravity defaults to
            // CENTER.
            window.setGravity(gravity)
            // 设置动画
            if (windowAnimations != 0) {
                // Zero leaves the theme's animations untouched.
                window.setWindowAnimations(windowAnimations)
            }
            // 设置宽高
            val params = window.attributes
            // The attributes are read, changed and written back with setAttributes so that the
            // size change takes effect.
            params.width = width
            params.height = height
            window.setAttributes(params)
        }
    }


}
