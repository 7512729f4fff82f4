package com.pribevo.common.utils.qiniu

/**
 * onError carries no cause; callers only learn that the upload failed.
 */
interface UploadCallback {
    /**
     * 上传进度
     * @param key 上传对象
     * @param percent 上传百分比
     */
    fun onProgress(key: String, percent: Double)

    /**
     * 上传完成
     * @param url 上传结果（文件key或线上地址）
     */
    fun onComplete(url: String)

    /**
     * 上传出错
     */
    fun onError()
}
