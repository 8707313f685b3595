package photos

import androidx.lifecycle.MutableLiveData
import app.photo.PhotoInfo

class PhotoSelector {
    companion object {
        val instance: PhotoSelector by lazy { PhotoSelector() }
    }

    //选中的媒体（图片和视频）
    private val photos: Lazy<MutableLiveData<ArrayList<PhotoInfo>?>> = lazy {
        MutableLiveData<ArrayList<PhotoInfo>?>()
    }

    //选中的媒体（图片和视频）的标记
    private val selectedFlag: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>()
    }

    fun getPhotos() = photos.value

    fun toggleSelection(photo: PhotoInfo) {
        // When nothing has been posted yet a new list is used, so the first toggle starts the
        // selection.
        val targets = getPhotos().value ?: ArrayList()
        // isCheck decides the outcome: a listed photo is removed only once unchecked, an unlisted
        // one is added only once checked, otherwise the list is reposted unchanged.
        if (targets.contains(photo)) {
            if (!photo.isCheck) {
                targets.removeAt(targets.indexOf(photo))
            }
        } else {
            if (photo.isCheck) {
                targets.add(photo)
            }
        }
        // The same list instance is posted back, and postValue lets this be called off the main
        // thread.
        getPhotos().postValue(targets)
    }

    fun getSelectedFlag() = selectedFlag.value

}
