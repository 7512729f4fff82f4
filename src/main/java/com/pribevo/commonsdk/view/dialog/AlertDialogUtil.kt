/*
 * Builds and shows an AppCompat AlertDialog from the shared public_dialog_alter layout, with an
 * optional title and content and either a left/right button pair or a single ok button. Both
 * public methods follow the same order: inflate the layout, fill in the text, create the dialog,
 * attach click handlers that capture the created dialog, show it, then set the window width. Every
 * button handler calls the caller's optional listener first and then dismisses the dialog, so
 * listeners never need to dismiss it themselves. createAlertDialogWithGravity differs only in also
 * setting the content gravity and link handling.
 */
package com.pribevo.commonsdk.view.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.view.dpToPx
import com.pribevo.commonsdk.R

object AlertDialogUtil {
    /**
     * 创建提示框
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     * @param cancelabel 点击区域外回吐，是否能够取消
     * @param mutibutton 按钮是否是多选
     * @param rightString 右边按钮显示的字符串
     * @param leftString 左边按钮显示的字符串
     * @param leftListener 左边按钮人点击监听器，不需要取消dialog
     * @param rightListener 右边按钮点击监听器，不需要取消dialog
     * @return 对话框
     */
    fun createAlertDialog(
        context: Context,
        content: CharSequence?,
        title: CharSequence? = null,
        cancelabel: Boolean = true,
        mutibutton: Boolean = false,
        rightString: String? = null,
        leftString: String? = null,
        leftListener: View.OnClickListener? = null,
        rightListener: View.OnClickListener? = null
    ): androidx.appcompat.app.AlertDialog {
        val alterDialogStyle = R.style.Translucent_NoTitle_Default
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context, alterDialogStyle)
        // Inflated with no parent, because the builder receives the view through setView below.
        val view = LayoutInflater.from(context).inflate(R.layout.public_dialog_alter, null)
        // The title view is made visible only for a non-null title; otherwise it keeps whatever
        // visibility the layout gives it.
        title?.run {
            val t = view.findViewById<TextView>(R.id.tvTitle).apply {
                visibility = View.VISIBLE
                setText(this@run)
            }

        }
        content?.run { view.findViewById<TextView>(R.id.tvContent).setText(this) }
        dialog.setView(view)
        dialog.setCancelable(cancelabel)
        // The dialog is created before the buttons are wired because each click handler captures
        // it in order to dismiss it.
        val alterDialog = dialog.create()

        // When false, the ll_cancelok pair is shown with separate left and right handlers. When
        // true, only the ok button is shown, using rightString and rightListener, and leftString
        // and leftListener go unused.
        if (!mutibutton) {
            view.findViewById<LinearLayout>(R.id.ll_cancelok).visibility = View.VISIBLE
            val tvLeft = view.findViewById<TextView>(R.id.tv_left)
            val tvRight = view.findViewById<TextView>(R.id.tv_right)
            // A null label leaves the text the layout defines.
            leftString?.run {
                tvLeft.text = this
            }
            // The listener runs first and sees the dialog still showing; the dialog is dismissed
            // whatever the listener does.
            tvLeft.setOnClickListener {
                leftListener?.onClick(it)
                alterDialog.dismiss()
            }
            rightString?.let {
                tvRight.text = it
            }
            tvRight.setOnClickListener {
               invokeRightListener(rightListener, alterDialog, it)
            }
        } else {
            val ok = view.findViewById<TextView>(R.id.ok).apply {
                visibility = View.VISIBLE
            }
            rightString?.let {
                ok.text = it
            }
            ok.setOnClickListener {
                invokeOkListener(rightListener, alterDialog, it)
            }
        }
        alterDialog.show()
        // The window width is set after show() to dpToPx(285), and the height wraps the content.
        alterDialog.window?.setLayout(dpToPx(285), ViewGroup.LayoutParams.WRAP_CONTENT)
        return alterDialog
    }

    /**
     *  创建提示框,可以设置文本布局嗲gravity
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     * @param gravity 内容文本的gravity
     * @param cancelabel 点击区域外回吐，是否能够取消
     * @param mutibutton 按钮是否是多选
     * @param rightString 右边按钮显示的字符串
     * @param leftString 左边按钮显示的字符串
     * @param leftListener 左边按钮人点击监听器，不需要取消dialog
     * @param rightListener 右边按钮点击监听器，不需要取消dialog
     * @return 对话框
     */
    fun createAlertDialogWithGravity(
        context: Context,
        content: CharSequence?,
        gravity: Int = Gravity.CENTER,
        title: CharSequence? = null,
        cancelabel: Boolean = true,
        mutibutton: Boolean = false,
        rightString: String? = null,
        leftString: String? = null,
        leftListener: View.OnClickListener? = null,
        rightListener: View.OnClickListener? = null
    ): androidx.appcompat.app.AlertDialog {
        val alterDialogStyle = R.style.Translucent_NoTitle_Default
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context, alterDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.public_dialog_alter, null)
        title?.run {
            val t = view.findViewById<TextView>(R.id.tvTitle).apply {
                visibility = View.VISIBLE
                setText(this@run)
            }

        }
        content?.run {
            val tEvContent = view.findViewById<TextView>(R.id.tvContent).apply {
                // The gravity parameter is copied into the content TextView; the default CENTER
                // centers the body, while for example Gravity.START gives left-aligned text.
                this.gravity = gravity
                setText(this@run)
                // LinkMovementMethod lets clickable spans inside the content receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        dialog.setView(view)
        dialog.setCancelable(cancelabel)
        val alterDialog = dialog.create()

        if (!mutibutton) {
            view.findViewById<LinearLayout>(R.id.ll_cancelok).visibility = View.VISIBLE
            val tvLeft = view.findViewById<TextView>(R.id.tv_left)
            val tvRight = view.findViewById<TextView>(R.id.tv_right)
            leftString?.run {
                tvLeft.text = this
            }
            tvLeft.setOnClickListener {
                invokeLeftListenerGravity(leftListener, alterDialog, it)
            }
            rightString?.let {
                tvRight.text = it
            }
            tvRight.setOnClickListener {
                invokeRightListenerGravity(rightListener, alterDialog, it)
            }
        } else {
            val ok = view.findViewById<TextView>(R.id.ok).apply {
                visibility = View.VISIBLE
            }
            rightString?.let {
                ok.text = it
            }
            ok.setOnClickListener {
                invokeOkListenerGravity(rightListener, alterDialog, it)

            }
        }
        alterDialog.show()
        alterDialog.window?.setLayout(dpToPx(285), ViewGroup.LayoutParams.WRAP_CONTENT)
        return alterDialog
    }

    /**
     * The five private invokers share one body: call the optional listener with the clicked view,
     * then dismiss; a null listener only dismisses.
     */
    private fun invokeOkListenerGravity(rightListener: View.OnClickListener?,
                                        alterDialog: androidx.appcompat.app.AlertDialog,
                                        v: View) {
        rightListener?.onClick(v)
        alterDialog.dismiss()
    }

    private fun invokeRightListenerGravity(rightListener: View.OnClickListener?,
                                           alterDialog: androidx.appcompat.app.AlertDialog,
                                           v: View) {
        rightListener?.onClick(v)
        alterDialog.dismiss()
    }

    private fun invokeLeftListenerGravity(leftListener: View.OnClickListener?,
                                          alterDialog: androidx.appcompat.app.AlertDialog,
                                          v: View) {
        leftListener?.onClick(v)
        alterDialog.dismiss()
    }

    private fun invokeOkListener(rightListener: View.OnClickListener?,
                                 alterDialog: androidx.appcompat.app.AlertDialog,
                                 v: View) {
        rightListener?.onClick(v)
        alterDialog.dismiss()
    }

    private fun invokeRightListener(rightListener: View.OnClickListener?,
                                    alterDialog: androidx.appcompat.app.AlertDialog,
                                    v: View) {
        rightListener?.onClick(v)
        alterDialog.dismiss()

    }


}
