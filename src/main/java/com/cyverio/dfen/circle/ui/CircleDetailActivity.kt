/*
 * Screen that shows one circle's content in a pull-to-refresh list under a header. It takes the
 * circle id from the launching intent and builds a multi-type adapter on the recycler view.
 * Refresh and load-more are handed to listener objects that receive this activity and an integer
 * code. Results come back through two view-model LiveData streams observed with this activity.
 * Tapping an error or net-error row starts a new refresh, and showPage replaces the list body
 * while keeping the header rows.
 */
package com.cyverio.dfen.circle.ui

import app.util2.AppUtilsKt
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.content.Intent
import app.base.BaseVMActivity
import app.circle.adapter.CircleHeaderItem
import app.circle.callback.ActivityCallbacks
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.databinding.ListMoreBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.main.observe.ObserverDispatcher
import app.refresh.RefreshDispatcher
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.ui.CallbackObserver
import app.util2.EventBusUtils
import app.viewmodel.MainViewModel

@Route(path = "/main/circleDetail")
class CircleDetailActivity : BaseVMActivity<MainViewModel, ListMoreBinding>() {
    /**
     * Created in initData and null until then, so showPage does nothing if it is called earlier.
     */
    var adapter: MultiTypeAdapter? = null
    @JvmField
    var circleId: Long =  0L

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** Shows an empty, error or net-error page under the circle header, which stays. */
    fun showPage(page: MultiTypeBinder<*>) {
        // Only CircleHeaderItem binders survive the filter, and the page is appended after them;
        // for example, header, post, post becomes header, page.
        adapter?.run { notifyAdapterDataSetChanged(mBinderList.filterIsInstance<CircleHeaderItem>() + page) }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            // A missing extra leaves circleId at 0.
            circleId = it.getLongExtra("circleId", 0L)
            val name = it.getStringExtra("circleName")
        }
    }

    override fun setupObservers() {
        // Triggers the refresh layout's automatic refresh, so the first page loads without a pull.
        binding?.smartRefreshLayout?.autoRefresh()
    }
    override fun initViews() {
        // Default bar styling with light status-bar text, which suits the immersive header below.
        AppUtilsKt.getActivityPermissionRequester(this).apply {
            applyDefaultBars(this)
            statusBarDarkFont(false)
        }
    }
    override fun bindViews() {
        // Immersive title bar in reverse direction, tied to the recycler view's scrolling; the
        // back action closes the screen.
        DialogHost.create(this@CircleDetailActivity, UiMode.IMMERSIVE)
            .apply {
                setDirection(Direction.REVERSE)
                attachScrollView(binding?.recyclerView)
                setTitle(title = "圈子主页")
                back {
                    finish()
                }
            }
    }
    override fun initData() {
        binding?.let { binding ->
            adapter = binding.recyclerView.createMultiTypeAdapter()
            // Only error rows react to taps, and their retry reuses the normal refresh path; every
            // other binder is ignored.
            adapter?.onClickListener = { _, binder ->
                when (binder) {
                    is ErrorPageItem, is NetErrorItem -> {
                        binding.smartRefreshLayout.autoRefresh()
                    }
                }
            }
            binding.smartRefreshLayout.apply {
                // Each listener gets this activity and an integer code: 1 for refresh and 0 for
                // load-more.
                setOnRefreshListener(RefreshDispatcher(this@CircleDetailActivity, 1))
                setOnLoadMoreListener(ActivityCallbacks(this@CircleDetailActivity, 0))
            }
        }
    }
    override fun initParams() {
        // Detail and content results are observed separately, both with code 1, and are bound to
        // this activity's lifecycle.
        viewModel?.circleDetailState?.observe(this, ObserverDispatcher(this, 1))
        viewModel?.circleContentState?.observe(this, CallbackObserver(this, 1))
    }
}
