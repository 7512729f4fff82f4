/*
 * A Dialog that builds its content through a DialogController. Builder collects settings in a
 * DialogController.AlertParams. create() constructs the dialog with the stored context and theme
 * and lets AlertParams.apply set content and window attributes through the dialog's controller. It
 * then copies the cancel flags and listeners onto the dialog.
 */
package com.pribevo.commonsdk.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.pribevo.commonsdk.R

class CustomDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {
    private val controller: DialogController

    init {
        // The controller holds this dialog and its window, which apply uses for setContentView and
        // for the window attributes.
        controller = DialogController(this, window!!)
    }

    /**
     *
     * 自定义dialog
     */
    class Builder @JvmOverloads constructor(context: Context, themeResId: Int = R.style.dialog) {
        private val params: DialogController.AlertParams

        /**
         * 点击外部是否能被取消
         *
         * @param cancelable
         * @return
         */
        fun setCancelable(cancelable: Boolean): Builder {
            // Only the touch-outside flag is changed here; params.cancelable keeps its own value.
            params.canceledOnTouchOutside = cancelable
            return this
        }

        /**
         * 设置View
         *
         * @param view
         * @return
         */
        fun setView(view: View): Builder {
            params.customView = view
            // Clearing the layout id keeps apply from inflating a layout that this view would
            // replace.
            params.customLayoutId = 0
            return this
        }

        init {
            params = DialogController.AlertParams(context, themeResId)
        }


        /**
         * 创建Dialog
         *
         * @return
         */
        fun create(): CustomDialog {
            val dialog = CustomDialog(params.context, params.themeResId)
            // apply runs first and throws IllegalArgumentException when neither a view nor a
            // layout id is set, before any flag is copied.
            params.apply(dialog.controller)
            dialog.setCancelable(params.cancelable)
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside)
            dialog.setOnCancelListener(params.onCancelListener)
            dialog.setOnDismissListener(params.onDismissListener)
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener)
            }
            return dialog
        }
    }

}
