/*
 * Wraps a non-cancelable CustomDialog that shows an optional message, and gates showing on a
 * Lifecycle. The view, the message label and the dialog are built lazily, on first use. Callers
 * get an instance from create, may call setMessage, and then show2 and dismiss2. show2 does
 * nothing unless the lifecycle is at least CREATED, and both methods check isShowing so repeated
 * calls are harmless.
 */
package com.pribevo.commonsdk.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.view.dialog.CustomDialog

@SuppressLint("InflateParams")
class LoadingDialog private constructor(
    private val context: Context,
    private val lifecycle: Lifecycle
) {
    private val contentView by lazy {
        // Inflating with a null parent means layout params on the layout's root element are not
        // applied, which is what the lint suppression on the class covers.
        LayoutInflater.from(context).inflate(R.layout.public_dialog_load, null)
    }

    private val messageView by lazy {
        contentView.findViewById<TextView>(R.id.dialog_tv)
    }

    private val dialog by lazy {
        CustomDialog.Builder(context)
            .setView(contentView)
            .setCancelable(false)
            .create()
    }

    fun setMessage(message: String) {
        // An empty message hides the label entirely instead of showing a blank line.
        if (TextUtils.isEmpty(message)) {
            messageView.visibility = View.GONE
        } else {
            messageView.visibility = View.VISIBLE
            messageView.text = message
        }
    }

    fun show2() {
        // isAtLeast(CREATED) is false only in INITIALIZED and DESTROYED, so a destroyed owner
        // never gets the dialog shown.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss2() {
        if (!dialog.isShowing) {
            return
        }
        dialog.dismiss()
    }

    companion object {
        fun create(context: Context, lifecycle: Lifecycle): LoadingDialog {
            return LoadingDialog(context, lifecycle)
        }
    }
}
