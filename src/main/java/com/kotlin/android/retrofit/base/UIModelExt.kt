/*
 * Turns a request outcome into UI state updates. handleResult decides the outcome from the data
 * and the ApiResult and calls at most one callback. mergeEmitUIState and mergeEmitBinderUIState
 * are inline wrappers that supply those callbacks. The first writes the outcome into a BaseUIModel
 * through emitUIState, and the second writes it into a BinderUIModel through setUIState. Both
 * derive noMoreData the same way, so a change to the paging rule has to be made in both.
 */
package com.kotlin.android.retrofit.base

import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.router.RouterManager
import com.kotlin.android.router.provider.IUserProvider

/**
 * 处理[data]/[result]，根据具体情况自动处理[onEmpty]/[onError]/[onNetError]/[onSuccess]，
 * 需要登录时触发[onError]并调起登录
 *
 * @param result
 * @param data
 * @param isEmptyCheck 是否为空的判定，一般根据具体接口返回实体进行判定，如果接口实体为集合传入集合判定即可
 */
fun <T> handleResult(
    result: ApiResult<*>?,
    data: T?,
    isEmptyCheck: ((T) -> Boolean)?,
    onEmpty: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
    onNetError: ((String) -> Unit)?,
    onNeedLogin: ((String?) -> Unit)?,
    onSuccess: ((T) -> Unit)?
) {
    // Non-null data takes precedence over result, so even an Error result is ignored when data is
    // present. With no isEmptyCheck, non-null data always counts as success.
    when {
        data != null -> {
            if (isEmptyCheck?.invoke(data) == true) {
                onEmpty?.invoke()
            } else {
                onSuccess?.invoke(data)
            }
        }
        else -> {
            // A null result, or a non-Error result with null data, gives a null errorCode. That
            // falls to the else branch and reports the default failure message.
            val error = result as? ApiResult.Error
            val errorCode = error?.errorCode
            val errorMsg = error?.errorMsg
            when (errorCode) {
                ApiResult.ErrorCode.ERROR -> onError?.invoke(errorMsg ?: "请求失败")
                // When there is no message, a network error passes an empty string rather than
                // null, matching onNetError's non-null parameter.
                ApiResult.ErrorCode.NET_ERROR -> onNetError?.invoke(errorMsg ?: "")
                ApiResult.ErrorCode.EMPTY -> onEmpty?.invoke()
                // Login is reported through onError. The login screen opens only if the router
                // returns a user provider.
                ApiResult.ErrorCode.NEED_LOGIN -> {
                    onError?.invoke(errorMsg)
                    RouterManager.getInstance().getProvider(IUserProvider::class.java)?.openUserPage()
                }
                // Unlike the other error codes, a missing message stays null here.
                ApiResult.ErrorCode.RESULT_LIMIT -> onError?.invoke(errorMsg)
                else -> onError?.invoke(errorMsg ?: "请求失败")
            }
        }
    }
}

/**
 * 自动处理result并且触发[BaseUIModel.emitUIState]
 *
 * @param result
 * @param data
 * @param isRefresh
 * @param isEmptyCheck 是否为空的判定，一般根据具体接口返回实体进行判定，如果接口实体为集合传入集合判定即可
 * @param hasMore 是否有下一页的判定
 * @param pageStampOf
 */
inline fun <T> BaseUIModel<T>.mergeEmitUIState(
    result: ApiResult<*>?,
    data: T?,
    isRefresh: Boolean,
    noinline isEmptyCheck: ((T) -> Boolean)?,
    noinline hasMore: ((T) -> Boolean)?,
    noinline pageStampOf: ((T) -> String?)?
) {
    // Because this function is inline, the lambdas run with this model as receiver, so pageStamp
    // and emitUIState refer to it.
    handleResult(result, data, isEmptyCheck,
        {
            //空数据
            emitUIState(noMoreData = true, isRefresh = isRefresh, isEmpty = true)
        },
        { error -> //错误
            emitUIState(noMoreData = isRefresh, isRefresh = isRefresh, error = error)
        },
        { netError -> //网络超时
            emitUIState(noMoreData = isRefresh, isRefresh = isRefresh, netError = netError)
        },
        {
            //需要登录
            emitUIState(isRefresh = isRefresh, needLogin = true)
        },
        {
            //请求成功
            hasMore?.run {
                // Example: if hasMore returns true, noMoreData is false. pageStamp is taken from
                // the data before emitting, and only when hasMore is supplied.
                val has = invoke(it)
                setPageStamp(pageStampOf?.invoke(it))
                emitUIState(noMoreData = !has, isRefresh = isRefresh, success = it)
            } ?: run {
                // noMoreData is left to emitUIState's default here.
                emitUIState(isRefresh = isRefresh, success = it)
            }
        }
    )
}

/**
 * 自动处理result并且触发[BinderUIModel.setUIState]
 *
 * @param result
 * @param data
 * @param isRefresh
 * @param isEmptyCheck 是否为空的判定，一般根据具体接口返回实体进行判定，如果接口实体为集合传入集合判定即可
 * @param hasMore 是否有下一页的判定
 * @param pageStampOf
 * @param binders
 */
inline fun <T, B> BinderUIModel<T, B>.mergeEmitBinderUIState(
    result: ApiResult<*>?,
    data: T?,
    isRefresh: Boolean,
    noinline isEmptyCheck: ((T) -> Boolean)?,
    noinline hasMore: ((T) -> Boolean)?,
    noinline pageStampOf: ((T) -> String?)?,
    binders: B?
) {
    // This is the same mapping as mergeEmitUIState, but every state goes through setUIState, which
    // replaces binders. Empty and error states drop them, and only success carries the new ones.
    handleResult(result, data, isEmptyCheck,
        {
            //空数据
            setUIState(noMoreData = true, isRefresh = isRefresh, isEmpty = true)
        },
        { error -> //错误
            setUIState(noMoreData = isRefresh, isRefresh = isRefresh, error = error)
        },
        { netError -> //网络超时
            setUIState(noMoreData = isRefresh, isRefresh = isRefresh, netError = netError)
        },
        {
            //需要登录
            setUIState(noMoreData = false, isRefresh = isRefresh, needLogin = true)
        },
        {
            //请求成功
            this@mergeEmitBinderUIState.binders = binders
            // Without hasMore, the run branch reports noMoreData = false, so paging never stops on
            // its own.
            hasMore?.run {
                val has = invoke(it)
                setPageStamp(pageStampOf?.invoke(it))
                setUIState(
                    noMoreData = !has,
                    isRefresh = isRefresh,
                    success = it,
                    binders = binders
                )
            } ?: run {
                setUIState(
                    noMoreData = false,
                    isRefresh = isRefresh,
                    success = it,
                    binders = binders
                )
            }
        }
    )
}
