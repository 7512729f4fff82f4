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
class RecommendItem private constructor(
    private val selector: PictureSelector,
    private val context: Context?
) : SelectorConfigurer {

    /**
     * 相册与拍照的选择配置，未配置时在选择前使用默认配置
     */
    private var pictureModel: PictureSelectionModel? = null
    private var cameraModel: PictureSelectionCameraModel? = null

    override fun configure(
        model: SelectionSettings.() -> Unit,
        isCamera: Boolean
    ): SelectorConfigurer {
        // Every call builds fresh settings and replaces the model for that mode, so any earlier
        // configuration for it is dropped.
        val options = SelectionSettings().apply(model)
        when {
            isCamera -> cameraModel = openCamera(selector) {
                if (options.cropEnabled) setCropEngine(UCropFileEngine(options.compressEnabled))
            }

            else -> pictureModel = openGallery(selector) {
                if (options.cropEnabled) setCropEngine(UCropFileEngine(options.compressEnabled))
                setMaxSelectNum(options.maxCount)
            }
        }
        // Returns itself so configuration can be chained before a select call.
        return this
    }

    override fun onFilesSelected(callback: (List<String>) -> Unit) {
        // Only configures when camera mode was never set; an existing camera configuration is kept
        // as it is.
        if (cameraModel == null) {
            configure({ enableCrop(true) }, isCamera = true)
        }
        cameraModel?.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                callback(result.map {
                    // Prefers the compressed file, then the cropped file, then the original path.
                    if (it.isCompressed) it.compressPath else if (it.isCut) it.cutPath else it.path
                })
            }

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
            }, isCamera = false)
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

    companion object SelectorFactory {

        /**
         * 基于 Activity 创建选择器
         */
        fun fromActivity(activity: FragmentActivity): SelectorConfigurer {
            return RecommendItem(PictureSelector.create(activity), activity)
        }

        /**
         * 基于 Fragment 创建选择器
         */
        fun fromFragment(fragment: Fragment): SelectorConfigurer {
            // The context is null while the fragment is not attached; the constructor accepts a
            // null context.
            return RecommendItem(PictureSelector.create(fragment), fragment.context)
        }
    }
}
