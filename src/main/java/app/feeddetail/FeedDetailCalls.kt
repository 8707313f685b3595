package app.feeddetail

import app.viewmodel.MainViewModel
import com.kotlin.android.app.data.BizResult

/*
 * The call forms the feed detail handlers use.
 */

/** Loads the article's comments (the first page when [isRefresh]). */
internal fun MainViewModel.loadComments(isRefresh: Boolean, articleId: Long) = getFeedComments(isRefresh, articleId)

/** [BizResult.fetchData] with the handlers named as the share action names them. */
internal fun <T> BizResult<T>.fetchData(doOnError: (() -> Unit)? = null, doOnBusiness: (T) -> Unit) =
    fetchData(onFailure = doOnError, success = doOnBusiness)
