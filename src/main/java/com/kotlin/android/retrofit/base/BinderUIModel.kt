/*
 * Holds one screen's UI state plus an extra binders value for other widgets, and publishes the
 * whole object through LiveData on every change. Each change goes through setUIState, which clears
 * the model with reset, writes every flag and then posts itself. checkResultAndEmit maps an
 * ApiResult onto exactly one such call per outcome. Observers always receive this same instance,
 * so a reference they keep shows later states too.
 */
package com.kotlin.android.retrofit.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.retrofit.api.ApiResult

class BinderUIModel<T, B> : BaseUIModel<T>() {
    /**
     * Writable side of liveData; the override below exposes this same object under the read-only
     * LiveData type.
     */
    val liveData2 = MutableLiveData<BinderUIModel<T, B>>()
    override fun getLiveData(): LiveData<BinderUIModel<T, B>> = liveData2

    /**
     * 其他控件UI绑定的数据（页面中多控件应用）
     */
    var binders: B? = null

    /**
     * Any argument left out takes its default, not the previous value, so each call describes the
     * complete state.
     */
    fun setUIState(
        showLoading: Boolean = false,
        isRefresh: Boolean = true,
        noMoreData: Boolean = false,
        needLogin: Boolean = false,
        error: String? = null,
        netError: String? = null,
        isEmpty: Boolean = false,
        success: T? = null,
        binders: B? = null
    ) {
        reset()
        this.showLoading = showLoading
        this.isRefresh = isRefresh
        this.noMoreData = noMoreData
        this.needLogin = needLogin
        this.error = error
        this.netError = netError
        this.isEmpty = isEmpty
        this.success = success
        this.binders = binders
        // Setting value must happen on the main thread and notifies active observers with this
        // instance itself.
        liveData2.value = this
    }

    override fun reset() {
        super.reset()
        // After the base reset, binders is also cleared, so a state without binders never shows
        // the ones from an earlier call.
        this.binders = null
    }

    fun checkResultAndEmit(
        result: ApiResult<T>,
        isRefresh: Boolean,
        isEmptyCheck: ((T) -> Boolean)?,
        hasMore: ((T) -> Boolean)?,
        pageStampOf: ((T) -> String?)?,
        binders: B?
    ) {
        // The error branches set noMoreData to isRefresh: a failed refresh gives true and a failed
        // load-more gives false.
        result.handleResult(isEmptyCheck,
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
                this.binders = binders
                // Inside run the receiver is hasMore, so invoke(it) applies it to the result data,
                // and pageStamp is updated only on this path. Example: hasMore returning false
                // gives noMoreData = true.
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
                    // Without hasMore, a successful result is never treated as the last page.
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

    /**
     * Prints one field per line, including the inherited paging fields.
     */
    override fun toString(): String {
        return (BinderUIModel::class.java.simpleName + " :: \n"
                + "showLoading = " + showLoading + ", \n"
                + "isRefresh = " + isRefresh + ", \n"
                + "noMoreData = " + noMoreData + ", \n"
                + "needLogin = " + needLogin + ", \n"
                + "error = " + error + ", \n"
                + "netError = " + netError + ", \n"
                + "isEmpty = " + isEmpty + ", \n"
                + "pageStamp = " + getPageStamp() + ", \n"
                + "pageIndex = " + pageIndex + ", \n"
                + "pageSize = " + pageSize + ", \n"
                + "success = " + success + ", \n"
                + "binders = " + binders + ", \n")
    }
}
