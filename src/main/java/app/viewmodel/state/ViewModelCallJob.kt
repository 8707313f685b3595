/*
 * Runs one paged request for a UiState and turns its ApiResult into state updates. The
 * ViewModel.call overloads launch in viewModelScope, and the LiveData overload first unwraps the
 * held UiState, which must not be null. UiState.call resets paging on refresh and may post a
 * loading state. It then runs the block on Dispatchers.IO with the current pageStamp and passes
 * the result to handleResult. Names shift between layers: isEmpty arrives as onSuccess, hasMore as
 * onError and pageStamp as getStamp.
 */
package app.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts [call] on [state] in the view model's scope: the request runs on IO and the state is
 * updated on the main thread.
 */
fun <T> ViewModel.call(
    state: UiState<T>,
    showLoading: Boolean = false,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String)? = null,
    block: suspend CoroutineScope.(String?) -> ApiResult<T>
) {
    viewModelScope.launch { state.call(isRefresh, showLoading, isEmpty, hasMore, pageStamp, block) }
}

/** [call] on the UiState a state LiveData of the view model holds (see app.viewmodel.MainViewModel). */
fun <T> ViewModel.call(
    state: LiveData<UiState<T>>,
    showLoading: Boolean = false,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String)? = null,
    block: suspend CoroutineScope.(String?) -> ApiResult<T>
) = call(state.value!!, showLoading, isRefresh, isEmpty, hasMore, pageStamp, block)

/**
 * 主要是对异步返回结果的二次处理,整合返回的数据, ui展示面的等待框等
 */
suspend fun <T> UiState<T>.call(
    isRefresh: Boolean,
    showLoadingDialog: Boolean = false,
    onSuccess: ((T) -> Boolean)? = null,
    onError: ((T) -> Boolean)? = null,
    getStamp: ((T) -> String)? = null,
    callRequest: suspend CoroutineScope.(String?) -> ApiResult<T>
) {

    //对 page 进行处理
    if (isRefresh) {
        pageStamp = null
        pageIndex = 1
    }
    //判断是否需要显示 对话框
    if (showLoadingDialog) {
        update(
            showLoading = true, isRefresh = isRefresh
        )
    }
    // withContext resumes on the caller's dispatcher; from viewModelScope that is the main thread,
    // which LiveData's setValue in update needs.
    val call = withContext(Dispatchers.IO) {
        callRequest.invoke(this, pageStamp)
    }
    handleResult(call, onSuccess, {
        update(
            isRefresh = isRefresh, noMoreData = true, isEmpty = true
        )
    }, {
        // A failed refresh marks the list as ended; a failed load-more leaves noMoreData false so
        // paging can be tried again.
        update(
            isRefresh = isRefresh, noMoreData = isRefresh, error = it
        )
    }, {
        update(
            isRefresh = isRefresh, noMoreData = isRefresh, netError = it
        )
    }) {
        // Example with hasMore given: a refresh that returns data for which hasMore is true moves
        // pageIndex from 1 to 2 and sets noMoreData to false. pageStamp takes getStamp's value, or
        // null when getStamp is absent.
        if (onError != null) {
            val invoke = onError.invoke(it)
            pageStamp = getStamp?.invoke(it)
            pageIndex++
            update(
                isRefresh = isRefresh, noMoreData = !invoke, success = it
            )
        } else {
            update(isRefresh = isRefresh, success = it)
        }
    }
}
