package app.viewmodel.state

import com.amap.api.mapcore.util.k0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主要是对异步返回结果的二次处理,整合返回的数据, ui展示面的等待框等
 */
suspend fun UiState<Any>.call(
    isRefresh: Boolean,
    showLoadingDialog: Boolean = false,
    onSuccess: ((Any) -> Boolean)? = null,
    onError: ((Any) -> Boolean)? = null,
    getStamp: ((Any) -> String)? = null,
    callRequest: suspend CoroutineScope.(String?) -> ApiResult<Any>
) {

    //对 page 进行处理
    if (isRefresh) {
        // A refresh restarts paging, so callRequest receives a null stamp.
        pageStamp = null
        pageIndex = 1
    }
    //判断是否需要显示 对话框
    if (showLoadingDialog) {
        update(
            showLoading = true, isRefresh = isRefresh
        )
    }
    // The request runs on the IO dispatcher; the updates that follow run back on the caller's
    // context.
    val call = withContext(Dispatchers.IO) {
        callRequest.invoke(this, pageStamp)
    }
    k0_2.i(call, onSuccess, {
        update(
            isRefresh = isRefresh, noMoreData = true, isEmpty = true
        )
    }, {
        // A failed refresh marks no more data; a failed later page still allows loading more.
        update(
            isRefresh = isRefresh, noMoreData = isRefresh, error = it
        )
    }, {
        update(
            isRefresh = isRefresh, noMoreData = isRefresh, netError = it
        )
    }) {
        if (onError != null) {
            val invoke = onError.invoke(it)
            // When onError returns true, more pages remain. After page 1 succeeds, pageIndex
            // becomes 2.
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
