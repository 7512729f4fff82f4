/*
 * Crops a picked image with UCrop as a fixed square, on white bars and with the bottom controls
 * hidden, and loads the shown pictures through Glide. onStartCrop builds the crop request from the
 * picker's source, destination and file list, attaches the options and a Glide-based loader, and
 * then starts it on the fragment's activity. The nested target turns Glide's bitmap result into
 * UCrop's callback.
 */
package com.pribevo.commonsdk.utils.selector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.pribevo.commonsdk.base.BaseApplication
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class UCropFileEngine(
    private val smoothToCenter: Boolean // 是否平滑居中裁剪
) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        val options = UCrop.Options()
        // Passing true hides the bar.
        options.setHideBottomControls(true) // 是否显示底部控制条
        options.withAspectRatio(1f, 1f) // 裁剪比例
        options.isCropDragSmoothToCenter(smoothToCenter) // 拖拽图片时是否平滑居中
        options.isDarkStatusBarBlack(true)

        options.setStatusBarColor(ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_white))
        options.setToolbarColor(ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_white))
        options.setToolbarWidgetColor(ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_black))

        uCrop.withOptions(options)
        uCrop.setImageEngine(UCropImageLoader())
        // The result comes back to the fragment under requestCode. If the fragment has no
        // activity, nothing starts and no result arrives.
        fragment.activity?.let { uCrop.start(it, fragment, requestCode) }
    }

    class UCropImageLoader : UCropImageEngine {
        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            if (context != null && imageView != null) {
                Glide.with(context)
                    .load(url)
                    .into(imageView)
            }
        }

        override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
            // Unlike the other overload, this one has no ActivityCompatHelper check, and a null
            // context throws. The bitmap is decoded no larger than maxWidth by maxHeight and
            // handed to call.
            Glide.with(context!!)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(BitmapCallbackTarget(call))
        }

        class BitmapCallbackTarget(private val call: UCropImageEngine.OnCallbackListener<Bitmap>?) : CustomTarget<Bitmap>() {
            /**
             * No view holds the bitmap, so there is nothing to release when Glide clears the load.
             */
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                call?.onCall(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The listener receives null here, so it also hears about a failed load and not
                // only a finished one.
                call?.onCall(null)
            }
        }
    }
}
