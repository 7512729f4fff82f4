/*
 * Opens the picture selector for images only, with a preset look and engines, while still letting
 * the caller adjust the returned model. openGallery builds title bar, bottom bar and main list
 * styles, joins them into one selector style, and attaches it with a compress engine and the
 * shared Glide engine before running the caller's block. openCamera attaches only the compress
 * engine. Colors are read through the application instance, so the gallery style needs the
 * application to be initialized.
 */
package com.pribevo.commonsdk.utils.selector

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.LanguageUtil
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/*---------------------- 图片选择器 开始----------------------*/

fun PictureSelector.openGallery(model: PictureSelectionModel.() -> Unit): PictureSelectionModel {
    val titleBarStyle = TitleBarStyle().apply {
        titleBackgroundColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.white)
        titleDrawableRightResource = R.drawable.ps_arrow_down
        titleLeftBackResource = R.drawable.ps_ic_black_back
        titleTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_black)
        titleCancelTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_53575e)
        isDisplayTitleBarLine = true
    }

    val bottomNavBarStyle = BottomNavBarStyle().apply {
        bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
        bottomPreviewSelectTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_53575e)
        bottomPreviewNormalTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_9b)
        bottomPreviewSelectTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.primary)
        setCompleteCountTips(false)
        bottomEditorTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_53575e)
        bottomOriginalTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_53575e)
    }

    val selectMainStyle = SelectMainStyle().apply {
        statusBarColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_white)
        isDarkStatusBarBlack = true
        selectNormalTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_9b)
        selectTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.primary)
        previewSelectBackground = R.drawable.ps_white_preview_selector
        selectBackground = R.drawable.ps_checkbox_selector
        // The text is resolved once, when the style is built, so a language change made afterwards
        // does not reach this selector.
        selectText = LanguageUtil.getLocalizedString(R.string.ps_done_front_num)
        mainListBackgroundColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.ps_color_white)
    }

    val selectorStyle = PictureSelectorStyle().apply {
        setTitleBarStyle(titleBarStyle)
        setBottomBarStyle(bottomNavBarStyle)
        setSelectMainStyle(selectMainStyle)
    }

    // This call resolves to the member openGallery that takes a mime type, not to this extension,
    // so there is no recursion. The caller's block runs last and can override the style or engines
    // set here. Each call creates a new compress engine.
    return openGallery(SelectMimeType.ofImage())
        .setSelectorUIStyle(selectorStyle)
        .setCompressEngine(ImageCompressEngine())
        .setImageEngine(GlideImageEngine.instance)
        .apply(model)
}

fun PictureSelector.openCamera(model: PictureSelectionCameraModel.() -> Unit): PictureSelectionCameraModel {
    // As in the gallery, the defaults are set first and the caller's block runs last, so the
    // caller's settings win.
    return openCamera(SelectMimeType.ofImage())
        .setCompressEngine(ImageCompressEngine())
        .apply(model)
}

/*---------------------- 图片选择器 结束----------------------*/
