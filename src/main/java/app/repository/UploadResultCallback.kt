/*
 * Acts as a function from an upload BizResult to a PhotoInfo, writing the outcome into the held
 * owner and returning it.
 */
package app.repository

import app.photo.PhotoInfo
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.UploadResult

class UploadResultCallback(val owner: PhotoInfo, val path: String) : (BizResult<UploadResult>) -> PhotoInfo {
    override fun invoke(result: BizResult<UploadResult>): PhotoInfo {
        owner.success = result.isSuccessful
        val uploadResult = result.busData
        // Null busData leaves fileId and url null.
        owner.fileId = uploadResult?.name
        val uploadResult2 = result.busData
        owner.url = uploadResult2?.url
        owner.imageFormat = path
        return owner
    }
}
