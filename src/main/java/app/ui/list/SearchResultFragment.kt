/*
 * Shows one kind of search result for the keyword held by the host SearchActivity. The companion
 * search decides whether to load. A plain refresh loads only when the activity's keyword is new,
 * while retries and paging call loadData directly, which picks the MainViewModel search by
 * searchType. Results return through the observers registered in initListeners, and the handlers
 * in this package write rows into mAdapter, so initViews has to run before any result arrives.
 */
package app.ui.list

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import app.viewmodel.MainViewModel
import app.viewmodel.state.call
import android.view.View
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMFragment
import app.circle.callback.ClickDispatcher2
import app.circle.callback.LiveDataObserver
import app.circle.callback.ResultObserver
import app.circle.callback.ResultObserver2
import app.feed.EmptyDataItem
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.ui.PageEventObserver
import app.ui.binding2.SearchListFragmentBinding
import app.viewmodel.*
import com.cyverio.dfen.search.SearchActivity
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import home.ObserveDispatcher

class SearchResultFragment : BaseVMFragment<MainViewModel, SearchListFragmentBinding>() {

    var searchType = 0
    var keyword: String = ""

    companion object {


        @JvmStatic
        fun search(fragment: SearchResultFragment, refreshAll: Boolean = true, immediate: Boolean = false) {
            val load = SearchRetryAction(fragment, refreshAll)
            // A default refresh compares keywords, so onResume and onRefresh reload only after the
            // activity's keyword changes. For example, with "cat" stored, an activity keyword of
            // "cat" loads nothing, while "dog" is stored and then loaded.
            if (refreshAll && !immediate) {
                val newWord =
                    (fragment.activity as? SearchActivity)?.keyword
                if (!newWord.isNullOrEmpty() && newWord != fragment.keyword) {
                    fragment.keyword = newWord
                    // 请求数据
                    load.invoke()
                }
            } else {
                // Paging (refreshAll false) or an immediate retry skips the comparison and loads
                // with the stored keyword.
                fragment.loadData(refreshAll)
            }
        }

    }

    /**
     * Set in initViews only when the binding exists, so reading it earlier throws.
     */
    lateinit var mAdapter: MultiTypeAdapter
    val adapter: MultiTypeAdapter get() = mAdapter

    override fun initViews() {
        // Falls back to type 0 when the fragment has no arguments.
        searchType = arguments?.getInt("searchType") ?: 0
        binding?.let { binder ->
            mAdapter = createMultiTypeAdapter(binder.recyclerView)
            mAdapter.onClickListener = BinderClickReference(this@SearchResultFragment)
            // Pull-to-refresh is off, so new pages arrive only through the load-more listener.
            binder.refreshLayout.setEnableRefresh(false)
            binder.refreshLayout.setOnLoadMoreListener(ClickDispatcher2(this@SearchResultFragment, 4))
        }
    }

    override fun onReload(keyword: Any?) {
        onRefresh()
    }


    class BinderClickReference(private val receiver: SearchResultFragment) : (View, MultiTypeBinder<*>) -> Unit {
        /**
         * Only the three placeholder rows react. Each reruns search as an immediate refresh with
         * the current keyword, and taps on other binders are ignored.
         */
        override fun invoke(view: View, binder: MultiTypeBinder<*>) {
            when (binder) {
                is EmptyDataItem -> {
                    search(receiver, true, true)
                }
                is ErrorPageItem -> {
                    search(receiver, true, true)
                }
                is NetErrorItem -> {
                    search(receiver, true, true)
                }
            }
        }
    }

    override fun initListeners() {

        viewModel?.articles?.observe(this, ObserveDispatcher(this, 7))

        viewModel?.comments?.observe(this, LiveDataObserver(this, 10))

        viewModel?.users?.observe(this, PageEventObserver(this, 9))

        viewModel?.userList?.observe(this, ResultObserver2(this, 12))

        viewModel?.searchResults?.observe(this, ResultObserver(this, 14))

    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }


    /**
     * Each type loads its own paged result state (see MainViewModel's search section) with the
     * current keyword.
     */
    fun loadData(isRefresh: Boolean) {
        // A searchType outside 0 to 4 loads nothing.
        when (searchType) {
            0 -> viewModel?.searchContent(isRefresh, keyword)
            1 -> viewModel?.searchUser(isRefresh, keyword)
            2 -> viewModel?.searchComment(isRefresh, keyword)
            3 -> viewModel?.searchCircle(isRefresh, keyword)
            4 -> viewModel?.searchCircleNotice(isRefresh, keyword)
        }
    }

    override fun loadData() {
    }

    override fun onRefresh() {
        search(this)
    }

}
