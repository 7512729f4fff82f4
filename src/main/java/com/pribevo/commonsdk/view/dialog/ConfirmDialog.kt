/*
 * Builds a modal confirmation box, centered on screen, with an optional title, details and cancel
 * button. create stores the texts, the cancel flag and two callbacks in plain fields, and
 * onCreateView later reads them to fill or hide the views, set the click handlers and shape the
 * window. Confirm dismisses and then runs onConfirm, cancel dismisses and then runs onDismiss, and
 * a tap that reaches the root view only dismisses.
 */
package com.pribevo.commonsdk.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pribevo.commonsdk.R

class ConfirmDialog : DialogFragment() {

    private var title: CharSequence = ""
    private var details: CharSequence = ""
    private var cancelText: CharSequence = ""
    private var confirmText: CharSequence = ""
    /**
     * Both callbacks receive this dialog and default to doing nothing.
     */
    private var onConfirm: (ConfirmDialog) -> Unit = {}
    private var onDismiss: (ConfirmDialog) -> Unit = {}


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.dialog_confirm_layout, container, false)
        // Clicks that reach the root view close the dialog without calling onConfirm or onDismiss.
        rootView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // An empty title or empty details hides that view entirely instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            rootView.findViewById<TextView>(R.id.tv_title).text = title
        } else {
            rootView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(details)) {
            rootView.findViewById<TextView>(R.id.tv_details).text = details
        } else {
            rootView.findViewById<TextView>(R.id.tv_details).visibility = View.GONE
        }
        if (showCancel) {
            // Empty button texts keep whatever text the layout already gives tv_cancel and
            // tv_confirm.
            if (!TextUtils.isEmpty(cancelText)) {
                rootView.findViewById<TextView>(R.id.tv_cancel).text = cancelText
            }
            rootView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismissAllowingStateLoss()
                onDismiss(this)
            }
        } else {
            // Hiding the cancel button also hides v_line, so only the confirm button remains.
            rootView.findViewById<View>(R.id.tv_cancel).visibility = View.GONE
            rootView.findViewById<View>(R.id.v_line).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(confirmText)) {
            rootView.findViewById<TextView>(R.id.tv_confirm).text = confirmText
        }
        rootView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm(this)
        }
        // This removes the title bar and the decor padding, makes the background transparent, and
        // centers the window at the size of its content.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawableResource(R.color.transparent)
                attributes?.apply {
                    gravity = Gravity.CENTER
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }?.also {
                    attributes = it
                }
            }
        }

        return rootView
    }

    /**
     * This is set only through create and defaults to showing the cancel button.
     */
    private var showCancel = true

    /**
     * A fixed tag is used, so every instance shown this way shares the same tag in the fragment
     * manager.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "ConfirmDialogFragment")
    }

    companion object {

        /**
         * Every argument is optional. Empty strings hide the title or details, or keep the
         * layout's own button text.
         */
        fun create(
            title: CharSequence = "",
            details: CharSequence = "",
            cancel: CharSequence = "",
            confirm: CharSequence = "",
            showCancel: Boolean = true,
            onConfirm: (ConfirmDialog) -> Unit = {},
            onDismiss: (ConfirmDialog) -> Unit = {},
        ): ConfirmDialog = ConfirmDialog().apply {
            this.title = title
            this.details = details
            this.cancelText = cancel
            this.confirmText = confirm
            this.showCancel = showCancel
            this.onConfirm = onConfirm
            this.onDismiss = onDismiss
        }

    }

}
