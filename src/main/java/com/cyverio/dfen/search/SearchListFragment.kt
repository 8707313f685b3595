/*
 * Shows one tab of search results: the "searchType" argument picks which of five MainViewModel
 * queries runs, and the keyword is read from the hosting SearchActivity. show() runs on every
 * resume and starts a first-page search only when the activity's keyword is non-empty and differs
 * from the last one used. Load-more and taps on placeholder items go straight to doSearch with the
 * stored key. startObserve turns each query's LiveData into adapter binders: a refresh replaces
 * the whole list, and a load-more appends after a delay. initView must run before any result
 * arrives, because the lateinit mAdapter is only assigned there.
 */
package com.cyverio.dfen.search

import app.util2.toggleLoadingDialog
import refresh.updateRefreshState
import android.view.View
import app.circle.adapter.CircleDetailItem
import app.circle.adapter.CircleNoticeItem
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.EmptyStateBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.FeedBinder
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.search.binder.SearchUserItemBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import app.ui.binding2.SearchListFragmentBinding
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class SearchListFragment : BaseVMFragment<MainViewModel, SearchListFragmentBinding>() {

    /*搜索类型*/
    private var searchType = 0
    /*搜索关键词*/
    private var key: String = ""

    /*适配器*/
    lateinit var mAdapter: MultiTypeAdapter

    /**
     * Takes the first-page path that compares keywords, so coming back to this tab with an
     * unchanged keyword sends no new query.
     */
    override fun show() {
        search(isRefresh = true, typeChanged = false)
    }

    override fun onRefresh(data: Any?) {
        super.onRefresh(data)
        (data as? String ?: return)
    }


    override fun onResume() {
        super.onResume()
        // Resume is the only caller of show() in this class, so a keyword change made in the
        // activity is picked up when the tab becomes active again.
        show()
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing bundle or key yields 0, which selects the content search in doSearch.
        searchType = arguments?.getInt("searchType") ?: 0
        mBinding?.run {
            // The observers in startObserve write to mAdapter, so this assignment has to happen
            // before any UI state is delivered.
            mAdapter = createMultiTypeAdapter(recyclerView)
            mAdapter.setOnClickListener { v, binder ->
                onBinderClick(v, binder)
            }
            // Pull-to-refresh is off; a first-page reload only comes from a keyword change on
            // resume or from tapping a placeholder item.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener {
                // Load-more skips the keyword comparison and pages the current key, even if the
                // activity's keyword has changed since.
                search(isRefresh = false, typeChanged = false)
            }
        }
    }

    /*
    * Binder事件分发
    * */
    fun onBinderClick(v: View, binder: MultiTypeBinder<*>) {
        // Tapping an empty, error or retry placeholder reruns page one with typeChanged = true, so
        // the same key is queried again. Clicks on other binders are ignored here.
        when (binder) {
            is EmptyBinder, is EmptyStateBinder, is ErrorBinder, is RetryBinder -> search(isRefresh = true, typeChanged = true)
        }
    }

    /**
     * 开始搜索
     *
     * @param isRefresh true刷新数据，false表示加载更多
     * @param typeChanged 为true时不比较关键词，直接执行搜索
     */
    private fun search(isRefresh: Boolean = true, typeChanged: Boolean = false) {
        // Worked cases: (true, false) compares keywords first; (true, true) and (false, any) call
        // doSearch at once with the stored key.
        if (isRefresh && !typeChanged) {
            changeKeywords { doSearch(isRefresh) }
        } else {
            doSearch(isRefresh)
        }
    }

    /*关键词非空且与当前不同时，更新关键词并执行 block*/
    private fun changeKeywords(block: () -> Unit) {
        (activity as? SearchActivity)?.let {
            // The keyword is read fresh from the activity on each call. If the host is not a
            // SearchActivity, nothing runs.
            val keywords = it.keyword
            // Example: key starts as "", the activity holds "cat", so key becomes "cat" and block
            // runs. A later call while the activity still holds "cat", or holds null or "", leaves
            // the old results in place.
            if (!keywords.isNullOrEmpty() && keywords != key) {
                key = keywords
                block.invoke()
            }
        }
    }

    /**
     * 初始化通过搜索类型执行搜索
     *
     * @param isRefresh true刷新数据，false表示加载更多
     */
    private fun doSearch(isRefresh: Boolean = true) {
        // Only values 0 to 4 start a query; any other searchType silently does nothing. The stored
        // key is passed unchanged to whichever query runs.
        when (searchType) {
            0 -> mViewModel?.queryContent(isRefresh, key)
            1 -> mViewModel?.queryUser(isRefresh, key)
            2 -> mViewModel?.queryComment(isRefresh, key)
            3 -> mViewModel?.queryCircle(isRefresh, key)
            4 -> mViewModel?.queryCircleNotice(isRefresh, key)
        }
    }

    /**
     * The five observers below share one structure and differ only in which query's state they
     * watch and which binder wraps each result item.
     */
    override fun startObserve() {
        mViewModel?.run {

            queryContentUIState?.observe(this@SearchListFragment) { model ->
                model?.run {
                    mBinding?.refreshLayout?.let {
                        // The refresh layout's refresh or load-more state is finished for every
                        // state update, whether it holds data, an error or nothing.
                        it.updateRefreshState(this)
                    }
                    // The loading indicator follows showLoading only for first-page requests;
                    // load-more relies on the refresh layout's own footer.
                    if (isRefresh) activity.toggleLoadingDialog(showLoading)
                    success?.run {
                        // fetchData receives three callbacks. The first two both show a single
                        // EmptyStateBinder on refresh, and the third builds binders from the
                        // fetched list, reached as this@fetchData. On load-more, the first two add
                        // nothing.
                        fetchData({
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            val list = mutableListOf<MultiTypeBinder<*>>().apply {
                                // FeedBinder needs the activity. If the fragment has no activity
                                // at that moment, the item is skipped, so the list can be shorter
                                // than the result.
                                it.forEach { article ->
                                    activity?.also { add(FeedBinder(article, it)) }
                                }
                            }
                            // A refresh replaces all rows. A load-more appends the new rows 390 ms
                            // later via a runnable posted on the refresh layout.
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                            else mBinding?.refreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(list) }, 390)
                        })
                    }
                    // These checks run after success handling and in this order, so on a refresh
                    // the last matching one decides what is shown. For example, with both error
                    // and netError set, ErrorBinder is replaced by RetryBinder.
                    if (isRefresh && isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                    }
                    // A request failure on a later page leaves the loaded rows untouched; only
                    // page one swaps in the error placeholder.
                    if (error != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                    if (netError != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }

            // Same flow as the content observer, but user results become SearchUserItemBinder
            // rows, which need no activity, so none are dropped.
            queryUserUIState?.observe(this@SearchListFragment) { model ->
                model?.run {
                    mBinding?.refreshLayout?.let {
                        it.updateRefreshState(this)
                    }
                    if (isRefresh) activity.toggleLoadingDialog(showLoading)
                    success?.run {
                        fetchData({
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            val list = mutableListOf<MultiTypeBinder<*>>().apply {
                                it.forEach { add(SearchUserItemBinder(it)) }
                            }
                            // The same replace-or-delayed-append rule applies as for content
                            // results, so pages of users stay in request order.
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                            else mBinding?.refreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(list) }, 390)
                        })
                    }
                    if (isRefresh && isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                    }
                    if (error != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                    if (netError != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }

            // Comment results map one-to-one onto FeedDetailCommentBinder rows, with the same
            // placeholder handling as above.
            queryCommentUIState?.observe(this@SearchListFragment) { model ->
                model?.run {
                    mBinding?.refreshLayout?.let {
                        it.updateRefreshState(this)
                    }
                    if (isRefresh) activity.toggleLoadingDialog(showLoading)
                    success?.run {
                        fetchData({
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            val list = mutableListOf<MultiTypeBinder<*>>().apply {
                                it.forEach { add(FeedDetailCommentBinder(it)) }
                            }
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                            else mBinding?.refreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(list) }, 390)
                        })
                    }
                    if (isRefresh && isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                    }
                    if (error != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                    if (netError != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }

            // Circle results become CircleItemBinder rows. Empty, error and network-error
            // placeholders follow the same override order.
            queryCircleUIState?.observe(this@SearchListFragment) { model ->
                model?.run {
                    mBinding?.refreshLayout?.let {
                        it.updateRefreshState(this)
                    }
                    if (isRefresh) activity.toggleLoadingDialog(showLoading)
                    success?.run {
                        fetchData({
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            val list = mutableListOf<MultiTypeBinder<*>>().apply {
                                it.forEach { add(CircleDetailItem(it)) }
                            }
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                            else mBinding?.refreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(list) }, 390)
                        })
                    }
                    if (isRefresh && isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                    }
                    if (error != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                    if (netError != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }

            // Circle notice results become CircleNoticeBinder rows. This is the last of the five
            // state streams and is registered on the same lifecycle owner.
            queryCircleNoticeUIState?.observe(this@SearchListFragment) { model ->
                model?.run {
                    mBinding?.refreshLayout?.let {
                        it.updateRefreshState(this)
                    }
                    if (isRefresh) activity.toggleLoadingDialog(showLoading)
                    success?.run {
                        fetchData({
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                        }, {
                            val list = mutableListOf<MultiTypeBinder<*>>().apply {
                                it.forEach { add(CircleNoticeItem(it)) }
                            }
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                            else mBinding?.refreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(list) }, 390)
                        })
                    }
                    if (isRefresh && isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                    }
                    if (error != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                    if (netError != null && isRefresh) {
                        // As in every observer, a network error on page one shows RetryBinder
                        // last, overriding any empty or error placeholder set just before.
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }


        }
    }

}
