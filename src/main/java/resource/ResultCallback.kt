package resource

/**
 * Receives the stages of a [Resource]; only onSuccess must be given. A silent callback shows no
 * error toast.
 */
interface ResultCallback<T> {
    val isSilent: Boolean
        get() = false

    fun onSuccess(data: T)

    fun onComplete() {}

    fun onError(code: Int, message: String?) {}

    fun onLoading(data: T?) {}
}
