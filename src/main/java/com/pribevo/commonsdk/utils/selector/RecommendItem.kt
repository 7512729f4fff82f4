/*
 * Wraps a PictureSelector so callers can take a photo or pick from the gallery and get back plain
 * path strings. configure stores either a camera model or a gallery model, built from a
 * SelectionSettings block. Each pick method falls back to a default block when its model is unset,
 * then starts the pick and maps each LocalMedia to one path. A stored model is reused until
 * configure replaces it.
 */
package com.pribevo.commonsdk.utils.selector

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 *  图片选择：封装 PictureSelector 的相册选择与拍照
 */
class PictureSelectorHelper private constructor(
    private val selector: PictureSelector,
    private val context: Context?
) : SelectorConfigurer {

    /**
     * 相册与拍照的选择配置，未配置时在选择前使用默认配置
     */
    private var pictureModel: PictureSelectionModel? = null
    /**
     * Set only by configure and null until then; that null is what makes the pick methods build a
     * default model.
     */
    private var cameraModel: PictureSelectionCameraModel? = null

    override fun configure(
        model: SelectionSettings.() -> Unit,
        camera: Boolean
    ): SelectorConfigurer {
        // The caller's block is applied to fresh settings. Only cropEnabled, compressEnabled and
        // maxCount are read below, and maxCount only on the gallery path.
        val options = SelectionSettings().apply(model)
        when {
            camera -> cameraModel = selector.openCamera {
                if (options.cropEnabled) setCropEngine(UCropFileEngine(options.compressEnabled))
            }

            else -> pictureModel = selector.openGallery {
                if (options.cropEnabled) setCropEngine(UCropFileEngine(options.compressEnabled))
                setMaxSelectNum(options.maxCount)
            }
        }
        return this
    }

    override fun onFilesSelected(callback: (List<String>) -> Unit) {
        if (cameraModel == null) {
            configure({ enableCrop(true) }, camera = true)
        }
        cameraModel?.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                callback(result.map {
                    // Prefers the compressed file, then the cropped one, then the original, so a
                    // cropped but uncompressed item yields cutPath.
                    if (it.isCompressed) it.compressPath else if (it.isCut) it.cutPath else it.path
                })
            }

            // Cancel is ignored, so callback never runs and the caller receives no empty list.
            override fun onCancel() {
                // 取消选择
            }
        })
    }

    override fun onFilesCompressed(callback: (List<String>) -> Unit) {
        if (pictureModel == null) {
            configure({
                enableCrop(true)
                maxSelectNum(1)
            }, camera = false)
        }
        pictureModel?.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                callback(result.map {
                    if (it.isCompressed) it.compressPath else if (it.isCut) it.cutPath else it.path
                })
            }

            override fun onCancel() {
                // 取消选择
            }
        })
    }

    companion object factory {

        /**
         * 基于 Activity 创建选择器
         */
        fun create(activity: FragmentActivity): SelectorConfigurer {
            return PictureSelectorHelper(PictureSelector.create(activity), activity)
        }

        /**
         * 基于 Fragment 创建选择器
         */
        fun create(fragment: Fragment): SelectorConfigurer {
            // fragment.context is null when the fragment is not attached, and that null is stored
            // as is.
            return PictureSelectorHelper(PictureSelector.create(fragment), fragment.context)
        }
    }
}
