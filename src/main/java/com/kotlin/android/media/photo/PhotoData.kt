/*
 * Keeps the photo picker's shared selection state in one lazily built instance: LiveData holding
 * the chosen photos and the original-image flag, which observers follow.
 */
package com.kotlin.android.media.photo

import androidx.lifecycle.MutableLiveData
import app.photo.PhotoInfo

/**
 * 照片数据管理
 */
class PhotoData {

    companion object {
        val instance: PhotoData by lazy {
            PhotoData()
        }
    }

    /**
     * 选择的图片列表
     */
    val selectedLiveData: MutableLiveData<ArrayList<PhotoInfo>> by lazy {
        MutableLiveData()
    }

    /**
     * 原图
     */
    val originalLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * 重置所有选择
     */
    fun reset() {
        // setValue here must run on the main thread, unlike the postValue calls below.
        this.selectedLiveData.value = arrayListOf()
        this.originalLiveData.value = false
    }

    /**
     * 设置是否原图
     */
    fun setOriginal(original: Boolean) {
        this.originalLiveData.postValue(original)
    }

    /**
     * 单个照片选择
     */
    fun toggleSelection(photo: PhotoInfo) {
        val list = this.selectedLiveData.value ?: arrayListOf()
        if (list.contains(photo)) {
            // List membership follows isCheck, which the caller sets before calling, so a checked
            // photo already in the list stays and no duplicate is added.
            if (!photo.isCheck) {
                list.removeAt(list.indexOf(photo))
            }
        } else {
            if (photo.isCheck) {
                list.add(photo)
            }
        }
        this.selectedLiveData.postValue(list)
    }

}
