/*
 * Holds one screen's request flags, result and paging position, and publishes the whole object
 * through stateLiveData. update first resets, then sets every flag, so any argument left out goes
 * back to its default instead of keeping the old value. It then posts this same instance, so
 * observers share one mutable object. reset and update leave the paging fields pageStamp,
 * pageIndex and pageSize alone; UiState.call changes them.
 */
package app.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// 封装给界面状态回调
open class UiState<T>(
        var showLoading: Boolean = false,//显示等待框
        var isRefresh: Boolean = true,//是否刷新
        var noMoreData: Boolean = false,//没有更多数据了
        var needLogin: Boolean = false,//判断是否需要登录
        var error: String? = null,//错误信息
        var netError: String? = null,//网络错误
        var isEmpty: Boolean = false,//数据是否为空
        var success: T? = null
) {
    /**
     * Cursor handed to the request block in UiState.call; a refresh sets it back to null.
     */
    var pageStamp: String? = null
    val stateLiveData = MutableLiveData<UiState<T>>()

    open fun update(
        showLoading: Boolean = false,//显示等待框
        isRefresh: Boolean = true,//是否刷新
        noMoreData: Boolean = false,//没有更多数据了
        needLogin: Boolean = false,//判断是否需要登录
        error: String? = null,//错误信息
        netError: String? = null,//网络错误
        isEmpty: Boolean = false,//数据是否为空
        success: T? = null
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
        // Setting value must happen on the main thread; observers receive this instance itself,
        // not a copy.
        stateLiveData.value = this
    }

    /**
     * Starts at 1; UiState.call sets it back to 1 on refresh and adds 1 after each data result it
     * handles with a hasMore check.
     */
    var pageIndex = 1
    var pageSize = 20

    /**
     * 为初始值
     */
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

    open fun getLiveData(): LiveData<out UiState<T>> = stateLiveData


    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("${this::class.java.simpleName} :: ").append("\n")
        builder.append("showLoading = $showLoading").append(", \n")
        builder.append("isRefresh = $isRefresh").append(", \n")
        builder.append("noMoreData = $noMoreData").append(", \n")
        builder.append("needLogin = $needLogin").append(", \n")
        builder.append("error = $error").append(", \n")
        builder.append("netError = $netError").append(", \n")
        builder.append("isEmpty = $isEmpty").append(", \n")
        builder.append("pageStamp = $pageStamp").append(", \n")
        builder.append("pageIndex = $pageIndex").append(", \n")
        builder.append("pageSize = $pageSize").append(", \n")
        builder.append("success = $success").append(", \n")
        return builder.toString()
    }
}
