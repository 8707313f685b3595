/*
 * Builds the circle tab: a title bar with a search action and a create action, a multi-type list,
 * and pull-to-refresh and load-more. A refresh requests the user's circles. `CallbackObserver`
 * type 0 then turns that result into a header item and triggers the circle-home request, while
 * `PageStateObserver` type 0 handles `circleArticleState`. Tapping an error or network-error item
 * starts the refresh again.
 */
package app.ui

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.view.View
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMFragment
import app.base.ViewWrapper
import com.kotlin.android.router.bus.LiveEventBusManager
import app.util.CommonUtils.toPixels
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.provider.ProviderLocator
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import com.cyverio.dfen.databinding.ListMoreBinding
import app.util2.AppUtilsKt.getFragmentPermissionRequester
import app.viewmodel.MainViewModel
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventLoginSate
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * Circle tab: shows the user's circles and circle articles in a refreshable list.
 */
class CircleFragment : BaseVMFragment<MainViewModel, ListMoreBinding>() {

    /**
     * This is assigned in `initViews`. Reading it earlier, for example from an observer firing
     * before the views exist, throws `UninitializedPropertyAccessException`.
     */
    lateinit var mAdapter: MultiTypeAdapter
    /**
     * Holds the last successfully loaded circle list. `CallbackObserver` rebuilds the header from
     * it when a refresh comes back empty or fails.
     */
    var circles: List<Circle>? = null

    override fun loadData() {
        // This does not call the view model directly. `autoRefresh` fires the refresh listener set
        // in `initViews`, which requests `getMyCircle(true, null, 1)`. It does nothing if the
        // binding is gone.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun onShown() {
        val bar = getFragmentPermissionRequester(this)
        bar.applyDefaultBars(bar)
        bar.statusBarDarkFont(true)
    }

    override fun getViewWrapper(): ViewWrapper {
        val titleBar = DialogHost.create(this, UiMode.STANDARD_STATUS_BAR)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle(title = "\u5708\u5b50")
        // The title bar's back action opens search instead of leaving the screen.
        titleBar.back {
            ProviderLocator.mainProvider.navigateToSearch()
        }
        titleBar.addItem(
            isRight = true,
            text = "\u521b\u5efa",
            marginEnd = toPixels(1, 7).toInt(),
            onClick = {
                ProviderLocator.mainProvider.navigateToCreateCircle(null)
            },
        )
        return titleBar
    }

    override fun initViews() {
        binding?.run {
            mAdapter = createMultiTypeAdapter(recyclerView)
            mAdapter.onClickListener = ::onBinderClick
            // Index 0 selects the circle-fragment branch in `RefreshListener.onRefresh`.
            smartRefreshLayout.setOnRefreshListener(RefreshListener(this@CircleFragment, 0))
            smartRefreshLayout.setOnLoadMoreListener(CallbackAdapter(this@CircleFragment, 0))
        }
    }

    override fun initListeners() {
        // Login-state events are forwarded to `PageEventObserver` type 0, bound to this fragment's
        // lifecycle.
        LiveEventBusManager.getInstance().observe(EventLoginSate::class.java, this) { PageEventObserver(this, 0).onChanged(it) }
        // Type 0 must match this fragment, because `CallbackObserver` casts its target to
        // `CircleFragment` for that type.
        viewModel?.myCircleState?.observe(this, CallbackObserver(this, 0))
        viewModel?.circleArticleState?.observe(this, PageStateObserver(this, 0))
    }

    // Error and network-error items reload the list when tapped.
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Any other binder click is ignored.
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> {
                loadData()
            }
            else -> {}
        }
    }
}
