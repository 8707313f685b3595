/*
 * Runs one, several parallel or several chained ApiResult requests from a ViewModel and reports
 * the outcome through a BaseUIModel or BinderUIModel, and also routes a single ApiResult to
 * callbacks. Every launcher follows the same order on the main thread: reset paging when
 * refreshing, emit a loading state, do the network work inside withContext(Dispatchers.IO), then
 * pass the result to the UI model back on Main. The multi-request variants collect results into a
 * Map keyed by position in the api array, holding data for successes and null for failures, and
 * may merge that map into T. The binder variants also run a converter on IO, so the UI model
 * receives prepared binders along with the data.
 */
package com.kotlin.android.retrofit.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kotlin.android.ktx.ext.log.w
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.router.RouterManager
import com.kotlin.android.router.provider.IUserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description: 发起网络请求
 * @param isShowLoading 请求过程中是否显示loading动画(默认值为是)
 * @param isRefresh 是否是刷新
 * @param pageStamp 用于分页，每次加载更多时就会将该值作为参数，由使用方决定
 */
fun <T> ViewModel.call(
    uiModel: BaseUIModel<T>,
    isShowLoading: Boolean = true,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String)? = null,
    api: suspend CoroutineScope.(String) -> ApiResult<T>
) {
    // Launched in viewModelScope so the request is cancelled with the ViewModel; Main is used
    // because the UI model is updated both before and after the IO step.
    viewModelScope.launch(Dispatchers.Main) {
        // Paging is reset before getPageStamp is read below, so a refresh asks for the first page
        // while a load-more continues from the stamp kept by the UI model.
        if (isRefresh) uiModel.resetPaging()
        if (isShowLoading) {
            uiModel.emitUIState(showLoading = true, isRefresh = isRefresh)
        }

        // The api lambda gets the IO scope as its receiver; withContext suspends until it returns,
        // then resumes on Main with its result.
        val result = withContext(Dispatchers.IO) {
            api(this, uiModel.getPageStamp().orEmpty())
        }
        // The UI model decides empty, has-more and the next page stamp, using the caller's
        // optional lambdas.
        uiModel.checkResultAndEmitUIState(result, isRefresh, isEmpty, hasMore, pageStamp)
    }
}

/**
 * description: 并行发起多个网络请求
 * @param isShowLoading 请求过程中是否显示loading动画(默认值为是)
 * @param isRefresh 是否是刷新
 * @param pageStamp 用于分页，每次加载更多时就会将该值作为参数，由使用方决定
 * @param merge 合并各请求成功的数据（key为api参数的下标），为空时直接使用该Map
 */
fun <T> ViewModel.callParallel(
    api: Array<suspend CoroutineScope.() -> ApiResult<*>>,
    mainApiIndex: Int = 0, //指定主API，对应数组api参数的下标
    uiModel: BaseUIModel<T>,
    isShowLoading: Boolean = true,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String)? = null,
    merge: ((Map<Int, Any?>) -> T)? = null
) {
    viewModelScope.launch(Dispatchers.Main) {
        if (isRefresh) uiModel.resetPaging()
        if (isShowLoading) uiModel.emitUIState(showLoading = true, isRefresh = isRefresh)

        //主API执行结果
        var mainApiResult: ApiResult<*>? = null
        // These vars are written inside the IO block and read after it; withContext returns only
        // when the block is done, so the reads see the final values.
        var successData: Any? = null
        withContext(Dispatchers.IO) {
            val deferreds = ArrayList<Deferred<ApiResult<*>>>()
            val otherResults = ArrayList<ApiResult<*>>()
            var mainDeferred: Deferred<ApiResult<*>>? = null
            // Every request is started before any is awaited, so they run concurrently; the main
            // one is held apart so its ApiResult can be passed to the UI model on its own.
            api.forEachIndexed { index, func ->
                if (index == mainApiIndex) {
                    mainDeferred = async {
                        func()
                    }
                } else {
                    deferreds.add(async {
                        func()
                    })
                }
            }

            // Awaiting in array order only fixes the order of otherResults; the total wait is
            // about that of the slowest request.
            for (deferred in deferreds) {
                otherResults.add(deferred.await())
            }

            mainApiResult = mainDeferred?.await()
            // Inserting at mainApiIndex restores array order: with three apis and mainApiIndex 1,
            // otherResults goes from [r0, r2] to [r0, r1, r2]. If mainApiIndex is outside the
            // array, no request is treated as main, mainApiResult stays null and the results keep
            // their plain positions.
            mainApiResult?.let { otherResults.add(mainApiIndex, it) }

            val results = HashMap<Int, Any?>()
            var hasSuccess = false
            // Each key is the request's array position; a result that is not a Success maps to
            // null, so merge can tell which requests failed.
            otherResults.forEachIndexed { index, result ->
                val success = result as? ApiResult.Success<*>
                if (success != null) {
                    hasSuccess = true
                }

                results[index] = success?.data
            }

            // successData stays null when no request succeeded, leaving the UI model to judge by
            // mainApiResult alone.
            if (hasSuccess) {
                // Without merge the raw Map itself becomes the data, so T must then be that map
                // type.
                successData = merge?.invoke(results) ?: results
            }
        }

        uiModel.mergeEmitUIState(
            mainApiResult,
            successData as T?,
            isRefresh,
            isEmpty,
            hasMore,
            pageStamp
        )
    }
}

/**
 * description: 并行发起多个网络请求(有业务逻辑)
 * @param isShowLoading 请求过程中是否显示loading动画(默认值为是)
 * @param isRefresh 是否是刷新
 * @param pageStamp 用于分页，每次加载更多时就会将该值作为参数，由使用方决定
 * @param merge 合并各请求成功的数据（key为api参数的下标），为空时直接使用该Map
 * @param converter 将成功的数据转换为binders
 */
@Suppress("UNCHECKED_CAST")
fun <T, B> ViewModel.callParallel(
    api: Array<suspend CoroutineScope.() -> ApiResult<*>>,
    mainApiIndex: Int = 0, //指定主API，对应数组api参数的下标
    uiModel: BinderUIModel<T, B>,
    isShowLoading: Boolean = true,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String)? = null,
    merge: ((Map<Int, Any?>) -> T)? = null,
    converter: (T) -> B
) {
    viewModelScope.launch(Dispatchers.Main) {
        if (isRefresh) uiModel.resetPaging()
        if (isShowLoading) uiModel.emitUIState(showLoading = true, isRefresh = isRefresh)

        //主API执行结果
        var mainApiResult: ApiResult<*>? = null
        var successData: Any? = null
        var binders: B? = null
        withContext(Dispatchers.IO) {
            val deferreds = ArrayList<Deferred<ApiResult<*>>>()
            val otherResults = ArrayList<ApiResult<*>>()
            var mainDeferred: Deferred<ApiResult<*>>? = null
            api.forEachIndexed { index, func ->
                if (index == mainApiIndex) {
                    mainDeferred = async {
                        func()
                    }
                } else {
                    deferreds.add(async {
                        func()
                    })
                }
            }

            for (deferred in deferreds) {
                otherResults.add(deferred.await())
            }

            mainApiResult = mainDeferred?.await()
            mainApiResult?.let { otherResults.add(mainApiIndex, it) }

            val results = HashMap<Int, Any?>()
            var hasSuccess = false
            otherResults.forEachIndexed { index, result ->
                val success = result as? ApiResult.Success<*>
                if (success != null) {
                    hasSuccess = true
                }

                results[index] = success?.data
            }

            if (hasSuccess) {
                successData = merge?.invoke(results) ?: results
                // The converter runs on IO with the merged data cast unchecked to T; when merge is
                // null that value is the Map. binders stays null when nothing succeeded.
                successData?.let { binders = converter.invoke(it as T) }
            }
        }

        // Same flow as the BaseUIModel overload, except the prepared binders are passed along with
        // the result.
        uiModel.mergeEmitBinderUIState(
            mainApiResult,
            successData as T?,
            isRefresh,
            isEmpty,
            hasMore,
            pageStamp,
            binders
        )
    }
}

/**
 * description: 串行发起多个网络请求，上一个请求成功的数据作为下一个请求的参数
 * @param isShowLoading 请求过程中是否显示loading动画(默认值为是)
 * @param isRefresh 是否是刷新
 * @param pageStamp 用于分页，每次加载更多时就会将该值作为参数，由使用方决定
 * @param merge 合并各请求成功的数据（key为api参数的下标），为空时直接使用该Map
 */
fun <T> ViewModel.callSerial(
    api: Array<suspend CoroutineScope.(Any?) -> ApiResult<*>>,
    mainApiIndex: Int = 0, //指定主API，对应数组api参数的下标，越界时取第一个
    uiModel: BaseUIModel<T>,
    isShowLoading: Boolean = true,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String)? = null,
    merge: ((Map<Int, Any?>) -> T)? = null
) {
    viewModelScope.launch(Dispatchers.Main) {
        if (isRefresh) uiModel.resetPaging()
        if (isShowLoading) uiModel.emitUIState(showLoading = true, isRefresh = isRefresh)

        //主API执行结果
        var mainApiResult: ApiResult<*>? = null
        var successData: Any? = null
        withContext(Dispatchers.IO) {
            val apiResults = ArrayList<ApiResult<*>>()
            // Requests run one after another in array order. Each receives the data of the result
            // just before it if that was a Success, otherwise null, so after a failure the next
            // call gets null rather than older successful data. The first call always receives
            // null.
            api.forEach { func ->
                //上一个请求成功时的数据，否则为null
                val lastData = (apiResults.lastOrNull() as? ApiResult.Success<*>)?.data
                apiResults.add(func(this, lastData))
            }

            // An out-of-range mainApiIndex falls back to the first result; mainApiIndex 5 with
            // three apis picks index 0.
            val index = if (mainApiIndex < apiResults.size) mainApiIndex else 0
            mainApiResult = apiResults[index]

            val results = HashMap<Int, Any?>()
            var hasSuccess = false
            apiResults.forEachIndexed { resultIndex, result ->
                val success = result as? ApiResult.Success<*>
                if (success != null) {
                    hasSuccess = true
                }

                results[resultIndex] = success?.data
            }

            if (hasSuccess) {
                successData = merge?.invoke(results) ?: results
            }
        }

        uiModel.mergeEmitUIState(
            mainApiResult,
            successData as T?,
            isRefresh,
            isEmpty,
            hasMore,
            pageStamp
        )
    }
}

/**
 * description: 发起网络请求(有业务逻辑)
 * @param isShowLoading 请求过程中是否显示loading动画(默认值为是)
 * @param isRefresh 是否是刷新
 * @param pageStamp 用于分页，每次加载更多时就会将该值作为参数，由使用方决定
 * @param converter 绑定model和viewType（绑定成功标志：isEmpty=false）
 */
fun <T, B> ViewModel.call(
    uiModel: BinderUIModel<T, B>,
    isShowLoading: Boolean = true,
    isRefresh: Boolean = true,
    isEmpty: ((T) -> Boolean)? = null,
    hasMore: ((T) -> Boolean)? = null,
    pageStamp: ((T) -> String)? = null,
    converter: (T) -> B,
    api: suspend CoroutineScope.(String) -> ApiResult<T>
) {
    viewModelScope.launch(Dispatchers.Main) {
        if (isRefresh) uiModel.resetPaging()
        if (isShowLoading) uiModel.emitUIState(showLoading = true, isRefresh = isRefresh)
        var binders: B? = null
        val result = withContext(Dispatchers.IO) {
            val apiResult = api(this, uiModel.getPageStamp().orEmpty())

            // Binders are built only for a Success whose data isEmpty does not report as empty;
            // with no isEmpty, every Success is converted. The conversion runs on IO, off the main
            // thread.
            if (apiResult is ApiResult.Success<T> && (isEmpty == null || !isEmpty.invoke(apiResult.data))) {
                binders = converter.invoke(apiResult.data)
            }

            // The ApiResult is returned unchanged; binders reaches the outer scope through the
            // captured variable.
            apiResult
        }

        // binders is null here for errors and for empty data.
        uiModel.checkResultAndEmit(result, isRefresh, isEmpty, hasMore, pageStamp, binders)
    }
}

/**
 * Sends a single ApiResult to the matching optional callback; a callback that was not supplied is
 * skipped, so an unhandled case has no effect beyond the log line.
 */
fun <T> handleResult(
    result: ApiResult<T>,
    isEmpty: ((T) -> Boolean)? = null,
    onEmpty: (() -> Unit)? = null,
    onError: ((msg: String?) -> Unit)? = null,
    onNetError: ((msg: String) -> Unit)? = null,
    onOther: ((msg: String?) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) {
    // The result is logged through the w extension before any callback runs.
    result.w()

    when (result) {
        is ApiResult.Success -> {
            // A Success whose data isEmpty reports as true goes to onEmpty instead of onSuccess.
            if (isEmpty != null && isEmpty.invoke(result.data)) {
                onEmpty?.invoke()
            } else {
                onSuccess?.invoke(result.data)
            }
        }

        is ApiResult.Error -> {
            val msg = result.message

            //需要判断code
            if (result.code == ApiResult.ErrorCode.ERROR) {
                // A missing message is replaced with default text for ERROR, and with an empty
                // string for NET_ERROR, whose callback takes a non-null String.
                onError?.invoke(msg ?: "请求失败，请重试")
            } else if (result.code == ApiResult.ErrorCode.NET_ERROR) {
                onNetError?.invoke(msg ?: "")
            } else if (result.code == ApiResult.ErrorCode.EMPTY) {
                // An EMPTY error code is handled the same way as empty success data.
                onEmpty?.invoke()
            } else if (result.code == ApiResult.ErrorCode.NEED_LOGIN) {
                // NEED_LOGIN reports the message first, then asks the router for an IUserProvider
                // and starts login only if one is registered.
                onError?.invoke(msg)

                val userProvider =
                    RouterManager.getInstance().getProvider(IUserProvider::class.java)
                userProvider?.openUserPage()
            } else if (result.code == ApiResult.ErrorCode.RESULT_LIMIT) {
                // RESULT_LIMIT reaches onError, and any other code reaches onOther (onError when
                // onOther is absent), with the message as given, which may be null.
                onError?.invoke(msg)
            } else {
                (onOther ?: onError)?.invoke(msg)
            }
        }
    }
}

/**
 * The UI models' form of [handleResult]: the same routing, except that a login demand goes to
 * [onNeedLogin] when one is given (the model shows it as its needLogin state).
 */
fun <T> ApiResult<T>.handleResult(
    isEmpty: ((T) -> Boolean)? = null,
    onEmpty: (() -> Unit)? = null,
    onError: ((msg: String?) -> Unit)? = null,
    onNetError: ((msg: String) -> Unit)? = null,
    onNeedLogin: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) {
    if (onNeedLogin != null && this is ApiResult.Error && code == ApiResult.ErrorCode.NEED_LOGIN) {
        onNeedLogin()
    } else {
        handleResult(this, isEmpty, onEmpty, onError, onNetError, null, onSuccess)
    }
}
