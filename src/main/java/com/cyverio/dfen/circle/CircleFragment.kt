/*
 * Shows the circle screen: a title bar with a create action, a header list of the user's joined
 * circles, and a two-tab pager of group chats and the circle feed. initData asks the view model
 * for the first page of joined circles and for all circles. startObserve sends the first result to
 * updateHeader and the second to asyncIMGroupMapping, which registers each mapping as an IM user
 * and posts a "message_change" event. A reload happens on onResume after the create action has
 * been tapped, and on a login event. mAdapter is assigned in initView and must exist before any
 * updateHeader call.
 */
package com.cyverio.dfen.circle

import app.util2.toggleLoadingDialog
import android.graphics.Color
import android.content.res.Resources
import android.util.TypedValue
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.chat.ui.ConversationListFragment
import app.circle.adapter.CircleItem as CircleHeaderBinder
import com.cyverio.dfen.circle.ui.CircleFeedListFragment
import com.cyverio.dfen.databinding.ActCircleBinding
import com.cyverio.dfen.viewmodel.MainViewModel
import com.hyphenate.easeui.avatar.ext.putIMUser
import com.hyphenate.easeui.model.EaseEvent
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.im.IMGroupMapping
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ITitleBar
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import eventbus.EventBus
import tablayout.setupTabView

/**
 *  @name CircleFragment
 *  @description 圈子
 **/
class CircleFragment : BaseVMFragment<MainViewModel, ActCircleBinding>() {

    /**
     * Built lazily on first use in initViewPager; the order of add calls is the page order, so
     * index 0 is the group chat list and index 1 is the circle feed.
     */
    private val fragmentAdapter: FragPagerItemAdapter by lazy {
        val pages = FragPagerItems(requireActivity())
        pages.add("群聊", clazz = ConversationListFragment::class.java)
        pages.add("圈子", clazz = CircleFeedListFragment::class.java)
        FragPagerItemAdapter(childFragmentManager, pages)
    }
    /**
     * Only the create action sets this, and nothing in this class clears it, so after the first
     * tap every later onResume reloads data.
     */
    private var needRefresh = false

    private lateinit var mAdapter: MultiTypeAdapter

    override fun initTheme() {
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(true)
    }

    override fun initTitleBar(): ITitleBar {
        return DialogHost.create(
            this,
            UiMode.STANDARD_STATUS_BAR
        ).apply {
            setBackgroundColorRes(com.cyverio.dfen.R.color.color_FFFFFF)
            setDirection(Direction.NORMAL)
            setTitle("圈子")
            back {
                mainProvider.navigateToSearch()
            }
            // marginEnd converts 7 dp to pixels with the system display metrics, e.g. 7 × density
            // 3.0 = 21 px, and toInt truncates any fraction.
            addItem(
                true,
                text = "创建",
                marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    7f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            ) {
                mainProvider.navigateToCreateCircle()
                // Setting the flag here means that returning from the create screen triggers
                // onResume, which reloads the joined circles into the header.
                needRefresh = true
            }
        }
    }

    override fun initView() {
        mBinding?.apply {
            val headerBinder = headerLayout
            // mAdapter is lateinit, so it must be assigned here before updateHeader runs,
            // including when observers deliver results later, or access throws
            // UninitializedPropertyAccessException.
            mAdapter = createMultiTypeAdapter(headerBinder.recyclerView)
            headerBinder.titleView.setOnClickListener {
                mainProvider.navigateToMyCircle()
            }
            // Called with no list, so the header first shows only the single leading default item.
            updateHeader()
        }
        initViewPager()
    }

    private fun initViewPager() {
        mBinding?.apply {
            viewPager.adapter = fragmentAdapter
            tabLayout.setupTabView(2131493501, true)
            // ViewPager缓存空间,不释放未销毁的view页面
            viewPager.offscreenPageLimit = 8
            tabLayout.setViewPager(viewPager)
        }

    }


    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            initData()
        }
    }

    /**
     * One argument-less CircleHeaderBinder always comes first, then one per circle; a null or
     * empty list gives just that one item, and three circles give four.
     */
    private fun updateHeader(list: List<Circle>? = null) {
        val data = mutableListOf<CircleHeaderBinder>()
        data.add(CircleHeaderBinder())
        if (!list.isNullOrEmpty()) {
            list.forEach {
                data.add(CircleHeaderBinder(it))
            }
        }
        mAdapter.notifyAdapterDataSetChanged(data)
    }

    /**
     * A null list skips registration, but the event is still posted, so listeners on
     * "message_change" refresh either way.
     */
    private fun asyncIMGroupMapping(list: List<IMGroupMapping>?) {
        list?.forEach {
            it.putIMUser()
        }
        EventBus.get().channel("message_change", EaseEvent::class.java)
            .postValue(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))
    }

    /**
     * Results are not returned here; they arrive through myCircleUIState and myCircleAllUIState,
     * which startObserve watches.
     */
    override fun initData() {
        //加载我加入的圈子
        mViewModel?.getMyCircle(pageIndex = 1)
        //加载所有圈子用于更新IM群聊
        mViewModel?.getMyCircleAll()
    }

    override fun startObserve() {
        eventObserve()

        //获取我的圈子
        mViewModel?.myCircleUIState?.observe(this) {
            // The loading indicator follows each emitted state, while the header changes only on
            // success, so a failed load leaves the previous header in place.
            it?.let { model ->
                activity.toggleLoadingDialog(model.showLoading)
                model.success?.let { result ->
                    updateHeader(result.busData)
                }
            }
        }

        //获取所有圈子
        mViewModel?.myCircleAllUIState?.observe(this) {
            it?.success?.let { result ->
                asyncIMGroupMapping(result.busData)
            }
        }

    }

    private fun eventObserve() {
        LiveEventBusManager.getInstance().observe(
            EventLoginSate::class.java,
            this
        ) {
            // Only a transition to logged in reloads; events with isLogin false are ignored here.
            if (it.isLogin) {
                initData()
            }
        }
    }

}
