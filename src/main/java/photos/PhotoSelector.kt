/*
 * Process-wide holder for the media a user has picked, kept in a lazily created LiveData list
 * alongside a separate boolean flag LiveData. toggleSelection adds or removes one photo according
 * to its isCheck field and posts the whole list to observers. A list not yet delivered by
 * postValue is tracked in pendingTargets, so that quick successive toggles edit the same list.
 */
package photos

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.photo.PhotoInfo

class PhotoSelector {
    companion object {
        private val lazyInstance: PhotoSelector by lazy { PhotoSelector() }

        @JvmStatic
        fun getInstance(): PhotoSelector = lazyInstance
    }

    //选中的媒体（图片和视频）
    private val photosLazy: Lazy<MutableLiveData<ArrayList<PhotoInfo>?>> = lazy {
        MutableLiveData<ArrayList<PhotoInfo>?>()
    }

    //选中的媒体（图片和视频）的标记
    private val selectedFlagLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>()
    }

    val photos get() = photosLazy.value

    private var pendingTargets: ArrayList<PhotoInfo>? = null

    @Synchronized
    fun toggleSelection(photo: PhotoInfo) {
        // When nothing has been delivered yet, the list still awaiting delivery or else a new list
        // is used, so the first toggle starts the selection.
        val targets = photos.value ?: pendingTargets ?: ArrayList<PhotoInfo>().also { pendingTargets = it }
        // A listed photo is removed only if it is now unchecked, and an unlisted one is added only
        // if it is checked. Any other combination leaves the list unchanged, but it is still
        // posted.
        if (targets.contains(photo)) {
            if (!photo.isCheck) {
                targets.removeAt(targets.indexOf(photo))
            }
        } else {
            if (photo.isCheck) {
                targets.add(photo)
            }
        }
        photos.postValue(targets)
        // pendingTargets is cleared in a later main-thread task, under the same lock, and only if
        // no newer list has replaced it.
        if (targets === pendingTargets) {
            Handler(Looper.getMainLooper()).post {
                synchronized(this@PhotoSelector) {
                    if (pendingTargets === targets) pendingTargets = null
                }
            }
        }
    }

    val selectedFlag get() = selectedFlagLazy.value

}
