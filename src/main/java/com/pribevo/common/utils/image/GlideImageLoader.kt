/*
 * Wraps Glide loads into ImageViews or bitmap targets, each falling back to
 * BaseApplication.instance when no Context is given. Each loader builds a RequestOptions with
 * optional placeholder and error images and transformations such as circle crop, rounded corners,
 * blur or a bordered circle, then starts the request. Url loaders first pass the url through
 * DisplayUtils.resolveImageUrl or parseImageUri; loadBitmap and the resource and file loaders do
 * not. The JvmStatic one-liners at the end forward to the full loaders with default arguments
 * filled in.
 */
package com.pribevo.common.utils.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseApplication
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideImageLoader {

    /**
     * The calls on options change it in place, so their return values are dropped, which is what
     * the CheckResult suppression covers here and below.
     */
    @SuppressLint("CheckResult")
    @JvmStatic

    fun loadImage(
        context: Context? = BaseApplication.instance,
        url: String?,
        imageView: ImageView,
        drawable: Drawable? = null,
        placeholderId: Int = 0,
    ) {
        // Clearing cancels any earlier request on this view, so a recycled view cannot later show
        // a previous url's image; no new request is started.
        if (url.isNullOrBlank()) {
            Glide.with(context ?: BaseApplication.instance).clear(imageView)
            drawable?.let { imageView.setImageDrawable(it) } // 如果提供了占位符，就直接显示
            return
        }
        val options = RequestOptions()
        // A placeholderId of 0 means none, and here it only sets the error image, so while loading
        // the view shows drawable or nothing.
        if (placeholderId != 0) {
            options.error(placeholderId) // 如果指定了占位资源，设置为错误图
        }
        drawable?.let {
            options.placeholder(it)
        }
        Glide.with(context ?: BaseApplication.instance)
            .load(DisplayUtils.resolveImageUrl(url))
            .apply(options)
            .into(imageView)
    }

    /**
     * 通过本地资源 ID 加载图片到传入的 ImageView
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadResource(
        context: Context? = BaseApplication.instance,
        resId: Int?,                        // 要加载的图片资源 ID
        imageView: ImageView,
        drawable: Drawable? = null,            // 可选的占位符 Drawable
        placeholderId: Int = 0                 // 可选的占位图资源ID（如 R.drawable.default_icon）
    ) {
        val options = RequestOptions()
        if (placeholderId != 0) {
            options.error(placeholderId) // 如果指定了占位资源，设置为错误图
        }
        drawable?.let {
            options.placeholder(it)
        }
        // centerCrop is set on the builder before options are applied, so the image is cropped to
        // fill the view.
        Glide.with(context ?: BaseApplication.instance)
            .load(resId)           // 加载资源图片
            .centerCrop()
            .apply(options) // 应用占位图设置
            .into(imageView)       // 将图片设置到传入的 ImageView 中
    }

    /**
     * 自定义方法：加载圆形或圆角图片
     * imageView - 目标ImageView
     * context - 上下文
     * url - 图片地址
     * radius - 圆角半径
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImage(
        context: Context?,
        url: String?,                        // 替换为要加载的图片 URL
        imageView: ImageView,
        drawable: Drawable? = null,            // 可选的占位符 Drawable
        placeholderId: Int = 0,                 // 可选的占位图资源ID（如 R.drawable.default_icon）
        isCircle: Boolean = true,
        radius: Int = 0
    ) {
        // CircleCrop ignores radius, so radius matters only when isCircle is false. Unlike the
        // first loadImage, a blank url is not cleared early and goes to Glide as parsed.
        val options = RequestOptions// 创建圆角变换，传入自定义圆角半径
            .bitmapTransform(if (isCircle) CircleCrop() else RoundedCorners(radius))
        if (placeholderId != 0) {
            options.error(placeholderId) // 如果指定了占位资源，设置为错误图
        }
        drawable?.let {
            options.placeholder(it)
        }
        // The catch covers only exceptions thrown while starting the request, such as Glide.with
        // on a destroyed Activity; load failures arrive later and show the error image instead.
        try {
            Glide.with(context ?: BaseApplication.instance)  // 获取Glide实例
                .load(DisplayUtils.parseImageUri(url))             // 加载图片链接
                .apply(options)    // 应用圆角变换
                .into(imageView)                                   // 将图片设置到ImageView中
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * 自定义方法：根据资源ID加载图片
     * context - 上下文
     * resId - 图片资源ID
     * imageView - 目标ImageView
     */
    @SuppressLint("CheckResult")
    fun loadResourceImage(
        context: Context?,
        resId: Int?,
        imageView: ImageView,
        drawable: Drawable? = null,
        placeholderId: Int = 0
    ) {
        // placeholderId wins when non-zero; drawable is used only when it is 0, and either one
        // serves as both placeholder and error image.
        val options = RequestOptions()
        if (placeholderId != 0) {
            options.placeholder(placeholderId).error(placeholderId) // 如果指定了占位资源，设置为占位图和错误图
        } else if (drawable != null) {
            options.placeholder(drawable).error(drawable)
        }
        Glide.with(context ?: BaseApplication.instance) // 获取Glide实例
            .load(resId)                                                    // 加载资源ID的图片
            .apply(options)                          // 应用占位图设置
            .into(imageView)
    }

    /**
     * 自定义方法：加载圆角图片
     * context - 上下文
     * file - 图片文件
     * imageView - 目标ImageView
     * radius - 圆角半径
     */
    @SuppressLint("CheckResult")
    fun loadRoundedFile(
        context: Context?,
        file: File,                        // 要加载的图片文件
        imageView: ImageView,
        radius: Int
    ) {
        // No placeholder or error image is set, so the view keeps its current content until the
        // file is decoded.
        val options = RequestOptions// 创建圆角变换，传入自定义圆角半径
            .bitmapTransform(RoundedCorners(radius))
        Glide.with(context ?: BaseApplication.instance)
            .load(file)                                      // 加载图片文件
            .apply(options)                           // 应用圆角变换
            .into(imageView)                               // 将图片设置到ImageView中
    }

    /**
     * 加载图片，并追加一个以 transformValue 为半径的模糊变换
     */
    @SuppressLint("CheckResult")
    fun loadTransformedImage(
        context: Context?,
        url: String?,                        // 替换为要加载的图片 URL
        imageView: ImageView,
        drawable: Drawable? = null,            // 可选的占位符 Drawable
        placeholderId: Int = 0,                 // 可选的占位图资源ID（如 R.drawable.default_icon）
        transformValue: Int = 50
    ) {
        // When both are given, drawable is applied second and replaces placeholderId as
        // placeholder and error image.
        val options = RequestOptions()
        if (placeholderId != 0) {
            options.placeholder(placeholderId).error(placeholderId) // 如果指定了占位资源，设置为占位图和错误图
        }
        drawable?.let {
            options.placeholder(it).error(it)
        }
        // The options carry no transformation, so the blur is the only one applied; with the
        // default 50 every image from this loader is blurred.
        Glide.with(context ?: BaseApplication.instance)
            .load(DisplayUtils.resolveImageUrl(url))
            .apply(options)
            .transform(BlurTransformation(transformValue))
            .into(imageView)
    }


    /**
     * JvmOverloads gives Java callers overloads for the trailing defaults. A blank url clears the
     * view as in the first loadImage. As in loadTransformedImage, a drawable replaces
     * placeholderId for both images.
     */
    @SuppressLint("CheckResult")
    @JvmOverloads
    @JvmStatic
    fun loadRoundedImage(
        context: Context? = BaseApplication.instance,
        url: String?,
        imageView: ImageView,
        drawable: Drawable? = null,
        placeholderId: Int = 0,
        radius: Int = 12,
    ) {
        if (url.isNullOrBlank()) {
            Glide.with(context ?: BaseApplication.instance).clear(imageView)
            drawable?.let { imageView.setImageDrawable(it) } // 如果提供了占位符，就直接显示
            return
        }
        // Cropping runs before rounding, so the corners are cut on the final cropped bitmap; in
        // the other order the crop could trim the rounded corners away.
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
            )
        )
        if (placeholderId != 0) {
            options.placeholder(placeholderId).error(placeholderId) // 如果指定了占位资源，设置为占位图和错误图
        }
        drawable?.let {
            options.placeholder(it).error(it)
        }
        Glide.with(context ?: BaseApplication.instance)
            .load(DisplayUtils.resolveImageUrl(url))
            .apply(options)
            .into(imageView)
    }

    /**
     * Only drawable serves as placeholder and error image; there is no placeholderId here.
     */
    @SuppressLint("CheckResult")
    fun loadImageWithPairTransform(
        context: Context?,
        url: String?, // 替换为要加载的图片 URL
        imageView: ImageView,
        drawable: Drawable?, // 可选的占位符 Drawable
        transformFirst: Int, // 边框宽度
        transformSecond: Int, // 边框颜色
    ) {
        val options = RequestOptions()
        drawable?.let {
            options.placeholder(it).error(it)
        }
        Glide.with(context ?: BaseApplication.instance)
            .load(DisplayUtils.resolveImageUrl(url))
            .apply(options)
            .transform(CropCircleWithBorderTransformation(transformFirst, transformSecond))
            .into(imageView)
    }

    @JvmStatic
    fun loadBitmap(
        context: Context? = BaseApplication.instance,
        url: String?,
        target: CustomTarget<Bitmap>,
        size:Int = 0
    ) {
        // With a positive size the bitmap is requested as a square, for example 200 gives 200 by
        // 200; otherwise the size comes from the target.
        val request = Glide.with(context ?: BaseApplication.instance)
            .asBitmap()
        // override is called only for a positive size. The url is loaded as given, without
        // resolveImageUrl.
        if(size>0) request.override(size)
        request.load(url)
            .apply(RequestOptions())
            .into(target)
    }

    // The names callers use for the default-argument forms of the loaders above.
    @JvmStatic
    fun loadImageWithPlaceholderDefaults(context: Context?, url: String?, imageView: ImageView, drawable: Drawable? = null) =
        loadImage(context, url, imageView, drawable)

    /**
     * Same forwarding as loadImageWithDefaults: a circle crop by default, or rounded corners when
     * isCircle is false.
     */
    @JvmStatic
    fun loadCroppedImage(context: Context?, url: String?, imageView: ImageView, drawable: Drawable? = null,
                         placeholderId: Int = 0, isCircle: Boolean = true, radius: Int = 0) =
        loadImage(context, url, imageView, drawable, placeholderId, isCircle, radius)

    @JvmStatic
    fun loadImageWithDefaults(context: Context?, url: String?, imageView: ImageView, drawable: Drawable? = null,
                              placeholderId: Int = 0, isCircle: Boolean = true, radius: Int = 0) =
        loadImage(context, url, imageView, drawable, placeholderId, isCircle, radius)

    /**
     * Forwards borderWidth and borderColor as the border size and color; no request listener is
     * attached.
     */
    @JvmStatic
    fun loadImageWithListener(context: Context?, url: String?, imageView: ImageView, drawable: Drawable?, borderWidth: Int, borderColor: Int) =
        loadImageWithPairTransform(context, url, imageView, drawable, borderWidth, borderColor)

    /**
     * Loads at the target's size, since size stays 0 and no override is applied.
     */
    @JvmStatic
    fun loadBitmapWithDefaults(context: Context?, url: String?, target: CustomTarget<Bitmap>) = loadBitmap(context, url, target)

    /**
     * Uses the default blur radius of 50, so the image is blurred.
     */
    @JvmStatic
    fun loadTransformedImageWithDefaults(context: Context?, url: String?, imageView: ImageView, drawable: Drawable? = null, placeholderId: Int = 0) =
        loadTransformedImage(context, url, imageView, drawable, placeholderId)

    /**
     * Also routes to loadTransformedImage, so the result is blurred with radius 50, and drawable
     * serves as both placeholder and error image.
     */
    @JvmStatic
    fun loadImageWithPlaceholderAndError(context: Context?, url: String?, imageView: ImageView, drawable: Drawable? = null) =
        loadTransformedImage(context, url, imageView, drawable)

    /**
     * Rounds the file's image corners by radius with no placeholder.
     */
    @JvmStatic
    fun loadFile(context: Context?, file: File, imageView: ImageView, radius: Int) = loadRoundedFile(context, file, imageView, radius)
}
