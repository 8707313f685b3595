/*
 * Holds one screen's UI state and paging position and publishes itself through LiveData.
 * checkResultAndEmitUIState maps each branch of an ApiResult to a call of emitUIState. emitUIState
 * clears every flag with reset, sets the given ones and posts this same object. Paging uses
 * pageIndex and pageStamp: each successful page with a hasMoreResult callback advances them, and
 * resetPaging returns to page 1.
 */
package com.kotlin.android.retrofit.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.retrofit.api.ApiResult

/**
 *
 * 1、[showLoading] 显示 loading UI，子布局不要再显示 loading UI
 * 2、[noMoreData] 是否没有更多数据，子布局可以显示没有更多数据的 UI
 * 3、[needLogin] 需要登录操作，子布局可以跳转登录
 * 4、[error] 显示错误UI，例如提示 [error] 内容
 * 5、[netError] 显示网络错误UI，例如提示 [netError] 内容并添加点击重试事件
 * 6、[isEmpty] 显示空数据UI
 * 7、[isRefresh] 状态是否是刷新
 * 8、[success] 具体返回的数据结果
 *
 */
open class BaseUIModel<T>(
        var showLoading: Boolean = false,
        var isRefresh: Boolean = true,
        var noMoreData: Boolean = false,
        var needLogin: Boolean = false,
        var error: String? = null,
        var netError: String? = null,
        var isEmpty: Boolean = false,
        var success: T? = null

) {

    //------------------------------------分页-----------------------------------------------------
    /**
     * 上一次页码，方便再刷新
     */
    private var pageStamp: String? = null
    var pageIndex = 1
    var pageSize = 20

    private val liveData: MutableLiveData<BaseUIModel<T>> = MutableLiveData()

    /**
     * 检查 [ApiResult] 并发射UI
     */
    fun checkResultAndEmitUIState(
        result: ApiResult<T>,
        isRefresh: Boolean = true,
        isEmptyResult: ((T) -> Boolean)? = null,
        hasMoreResult: ((T) -> Boolean)? = null,
        pageStamp: ((T) -> String)? = null
    ) {
        // The onEmpty branch emits an empty state with noMoreData set. onError and onNetError set
        // noMoreData only when isRefresh is true, so a failed load-more leaves it false.
        result.handleResult(
            isEmpty = isEmptyResult,
            onEmpty = {
                emitUIState(isRefresh = isRefresh, noMoreData = true, isEmpty = true)
            },
            onError = { message ->
                emitUIState(isRefresh = isRefresh, noMoreData = isRefresh, error = message)
            },
            onNetError = { message ->
                emitUIState(
                    isRefresh = isRefresh,
                    noMoreData = isRefresh,
                    netError = message
                )
            },
            onNeedLogin = {
                emitUIState(isRefresh = isRefresh, needLogin = true)
            },
            onSuccess = { data ->
                hasMoreResult?.let { callback ->
                    var more = callback(data)
                    // Paging advances only here, on success with a hasMoreResult callback. A null
                    // pageStamp callback stores null but still increments pageIndex, so page 1
                    // becomes 2.
                    setPageStamp(pageStamp?.invoke(data))
                    // noMoreData is the inverse of the callback's answer. Without hasMoreResult,
                    // success emits with noMoreData false.
                    emitUIState(isRefresh = isRefresh, noMoreData = !more, success = data)
                } ?: emitUIState(isRefresh = isRefresh, success = data)

            }
        )
    }

    /**
     * 发射 UI 状态
     */
    fun emitUIState(
            showLoading: Boolean = false,
            isRefresh: Boolean = true,
            noMoreData: Boolean = false,
            needLogin: Boolean = false,
            error: String? = null,
            netError: String? = null,
            isEmpty:Boolean = false,
            success: T? = null,
    ) {
        // Clearing first means any field not passed falls back to its default instead of keeping
        // an earlier value.
        reset()
        this.showLoading = showLoading
        this.isRefresh = isRefresh
        this.noMoreData = noMoreData
        this.needLogin = needLogin
        this.error = error
        this.netError = netError
        this.isEmpty = isEmpty
        this.success = success
        // Posts this same instance rather than a copy, so observers read fields that a later emit
        // will overwrite. Assigning value must happen on the main thread.
        liveData.value = this
    }

    open fun getLiveData() : LiveData<out BaseUIModel<T>> {
        return liveData
    }

    fun getPageStamp() = pageStamp

    /**
     * Each call moves pageIndex forward by one, whatever the stamp.
     */
    fun setPageStamp(stamp: String?) {
        this.pageStamp = stamp
        this.pageIndex++
    }

    open fun reset() {
        showLoading = false
        isRefresh = true
        noMoreData = false
        needLogin = false
        error = null
        netError = null
        isEmpty = false
        success = null
    }

    /**
     * 重置分页信息
     */
    fun resetPaging() {
        pageStamp = null
        pageIndex = 1
    }

    override fun toString(): String {
        return "${javaClass.simpleName} :: \n" +
                "showLoading = $showLoading, \n" +
                "isRefresh = $isRefresh, \n" +
                "noMoreData = $noMoreData, \n" +
                "needLogin = $needLogin, \n" +
                "error = $error, \n" +
                "netError = $netError, \n" +
                "isEmpty = $isEmpty, \n" +
                "pageStamp = ${getPageStamp()}, \n" +
                "pageIndex = $pageIndex, \n" +
                "pageSize = $pageSize, \n" +
                "success = $success, \n"
    }
}
