package app.repository

import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.api.Api

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Makes the same postUpload call as UploadImageContinuation; only the class name differs.
 */
class UploadMediaContinuation(
    private val owner: UserRepository,
    private val part: MultipartBody.Part,
    private val body: RequestBody
) {
    // The first parameter of postUpload keeps its default value.
    suspend fun execute() = owner.getApi<Api>().postUpload(file = part, fileType = body)
}
