/*
 * Gives the app one shared PhotoUploadScope, reachable only through the companion's instance
 * because the constructor is private.
 */
package com.kotlin.android.media.scope

import app.photo.PhotoInfo

import java.util.ArrayList

/**
 * 批量图片上传处理类
 */
class PhotoUploadScope private constructor() {

    companion object {

        /**
         * Built on the first access, and every later access returns that same object.
         */
        val instance: PhotoUploadScope by lazy { PhotoUploadScope() }

    }

    /**
     * 上传图片（目前为空实现）
     *
     * @param toast 是否toast
     * @param error 上传失败回调
     * @param success 上传成功回调
     */
    fun uploadPhotos(
        photos: ArrayList<PhotoInfo>,
        toast: ((Boolean) -> Unit)?,
        error: (ArrayList<PhotoInfo>) -> Unit,
        success: (ArrayList<PhotoInfo>) -> Unit,
    ) {

    }

}
