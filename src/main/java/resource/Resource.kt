package resource

import com.kotlin.android.chat.enums.Status

/**
 * One state of a chat request: loading, its data on success, or an error code and message.
 */
class Resource<T>(
    val status: Status,
    val data: T?,
    val code: Int = 0,
    val message: String? = null
) {
    companion object {
        fun <T> success(data: T?) = Resource(Status.SUCCESS, data)
        fun <T> error(code: Int, message: String?) = Resource<T>(Status.ERROR, null, code, message)
        fun <T> loading(data: T? = null) = Resource(Status.LOADING, data)
    }
}
