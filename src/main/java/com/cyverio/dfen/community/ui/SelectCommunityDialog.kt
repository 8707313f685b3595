/*
 * Shows a full-screen dialog listing dictionary entries of the current dictType, loaded through
 * MainViewModel whenever the refresh layout refreshes. With selectCount of 1, a tap hands the
 * tapped DictData to action and closes the dialog. With selectCount above 1, taps toggle selection
 * and a title-bar confirm button submits the joined values through AppScope. Two LiveData
 * observers turn view-model states into adapter binder lists, swapping in empty, error or retry
 * placeholders on failed or empty refreshes. The title, dictType and selectCount setters reach the
 * UI only after initTitleBar and initView have set titleBar and mBinding.
 */
package com.cyverio.dfen.community.ui

import app.util3.AppUtils
import app.util2.toggleLoadingDialog
import app.util2.showToast
import refresh.updateRefreshState
import android.graphics.Color
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.community.CommunitySelectItem
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.scope.AppScope
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.core.ITitleBar
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import app.annotation.DialogTag

@DialogTag(tag = "tag_dialog_select_community_dialog")
class SelectCommunityDialog: BaseVMDialogFragment<MainViewModel, ListMoreBinding>() {
    var title: String = ""
        set(value) {
            field = value
            // Before initTitleBar runs titleBar is null, so only the field is stored, and
            // initTitleBar later reads it when building the bar.
            titleBar?.setTitle(value)
        }
    private var titleBar: TitleBar? = null
    var action: ((DictData) -> Unit)? = null
    var dictType: DictType = DictType.COMMUNITY
        set(value) {
            field = value
            // Changing the type starts a refresh, whose listener requests the new type from the
            // view model; posting defers autoRefresh to the layout's message queue, and with no
            // binding yet nothing is loaded here.
            mBinding?.smartRefreshLayout?.apply {
                post {
                    autoRefresh()
                }
            }
        }
    var selectCount: Int = 1
        set(value) {
            field = value
            // The confirm item is added at most once, once titleBar exists; initTitleBar applies
            // the stored value again, and resetting selectCount to 1 does not remove it.
            if (value > 1 && !isInitTitleBarEnd && titleBar != null) {
                isInitTitleBarEnd = true
                titleBar?.addItem(
                    isRight = true,
                    text = "确定",
                    marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        7F,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                ) { view ->
                    val s = getIds()
                    // isReady was just recomputed by getIds, so it is true only when exactly two
                    // items are selected at this moment.
                    if (!isReady) {
                        showToast("请选择2个发布领域")
                        return@addItem
                    }
                    // Disabling the button for 600 ms keeps a double tap from sending the request
                    // twice.
                    view.isEnabled = false
                    view.postDelayed({
                        view.isEnabled = true
                    }, 600)
                    activity.toggleLoadingDialog(true)
                    // The first callback handles failure with a message; the second shows bizMsg
                    // and dismisses only when isSuccessful is true, and both hide the progress
                    // dialog first.
                    AppScope.instance.getAddMyCommunityList(
                        s,
                        { msg ->
                            activity.toggleLoadingDialog(false)
                            showToast(msg)
                        },
                        {
                            activity.toggleLoadingDialog(false)
                            showToast(it.bizMsg)
                            if (it.isSuccessful) {
                                dismiss()
                            }
                        }
                    )
                }
            }
        }

    private lateinit var mAdapter: MultiTypeAdapter
    private var isInitTitleBarEnd = false
    /**
     * Multi-select mode: selectCount 2 gives true and confirm-driven submission, while 1 gives
     * false and tap-to-pick.
     */
    private val hasConfirm: Boolean
        get() = selectCount > 1
    override fun initEnv() {
        // Full-screen, slides in with the right-side animation, and draws under a transparent
        // status bar with dark status icons.
        setDialogStyle(DialogStyle.FULL)
        setAnimation(com.hyphenate.easeui.R.style.RightDialogAnimation)
        setImmersive {
            immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(true)
        }
    }

    override fun initTitleBar(): ITitleBar {
        return DialogHost
            .create(this, UiMode.STANDARD_STATUS_BAR)
            .setBackgroundColorRes(2131100618)
            .setDirection(Direction.NORMAL)
            .setTitle(title)
            .back {
                dismiss()
            }.also {
                // Kept so the title and selectCount setters can update the bar after creation.
                titleBar = it
                selectCount = selectCount
            }
    }

    override fun initView() {
        mBinding?.let {
            it.root.setBackgroundResource(R.color.color_dialog_bg)
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F,
                Resources.getSystem().displayMetrics
            ).toInt()
            // 10 dp converted with the system display metrics, e.g. at density 3.0 this is 30 px
            // above and below the list.
            it.recyclerView.setPadding(0, padding, 0, padding)
            mAdapter = it.recyclerView.createMultiTypeAdapter().apply {
                // Every binder tap, placeholders included, is routed to onBinderClick.
                setOnClickListener(this@SelectCommunityDialog::onBinderClick)
            }
            // Only pull-to-refresh is used; each load replaces the whole list rather than
            // appending pages.
            it.smartRefreshLayout.setEnableLoadMore(false)
            it.smartRefreshLayout.setOnRefreshListener {
                // dictType is read when the refresh fires, so the latest value set through its
                // setter is the one requested.
                mViewModel?.getDictData(dictType)
            }
        }
    }

    override fun initData() {
        mViewModel?.getDictData(dictType)
    }

    override fun startObserve() {
        mViewModel?.let {
            // Items built here get !hasConfirm, so their look follows single- versus multi-select
            // mode.
            it.dictDataUIState.observe(this) { state ->
                state ?: return@observe
                mBinding?.smartRefreshLayout?.run {
                    // Ends the refresh animation for every state, whether it succeeded or failed.
                    updateRefreshState(state)
                }
                state.success?.fetchData(
                    onEmpty = {
                        if (state.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    }, onFailure = {
                        if (state.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    }
                ) {
                    val list = mutableListOf<MultiTypeBinder<*>>().apply {
                        // An empty refresh shows only the EmptyBinder, since mapping an empty list
                        // adds nothing after it.
                        if (state.isRefresh && it.isEmpty()) {
                            add(EmptyBinder())
                        }
                        addAll(
                            it.map { dictData ->
                                CommunitySelectItem(dictData)
                            }
                        )
                    }
                    mAdapter.notifyAdapterDataSetChanged(list)
                }
                // These checks run after fetchData and each replaces the list, so the last
                // matching one wins; e.g. a refresh with netError set ends showing RetryBinder.
                if (state.isRefresh && state.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
                if (state.error != null && state.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                }
                if (state.netError != null && state.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                }
            }
        }

        mViewModel?.let {
            // This second state builds items without the mode flag and has no fetchData-level
            // error handlers, relying on the checks below.
            it.dictDataUIState.observe(this) { state ->
                state ?: return@observe
                mBinding?.smartRefreshLayout?.run {
                    updateRefreshState(state)
                }
                state.success?.fetchData {
                    val list = mutableListOf<MultiTypeBinder<*>>().apply {
                        addAll(
                            it.map { dictData ->
                                CommunitySelectItem(dictData)
                            }
                        )
                    }
                    mAdapter.notifyAdapterDataSetChanged(list)
                }
                if (state.isRefresh && state.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
                if (state.error != null && state.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                }
                if (state.netError != null && state.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                }
            }
        }
    }

    // Joins the values of the selected communities; exactly two must be selected to submit.
    private fun getIds(): String {
        // Only CommunityItemData binders with isSelected set count; placeholder binders are
        // skipped.
        val list = mAdapter.mBinderList.filter { binder ->
            when (binder) {
                is CommunitySelectItem -> {
                    binder.item.isSelected
                }
                else -> false
            }
        }.also {
            // Side effect: isReady is updated only here, so the confirm handler calls getIds
            // before checking it.
            isReady = it.size == 2
        }
        return list.mapNotNull {
            when (it) {
                is CommunitySelectItem -> {
                    it.item.dictValue
                }
                else -> null
            }
        }.joinToString(",")
    }

    private var isReady = false
    private fun onBinderClick(v: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> {
                initData()
            }
            is CommunitySelectItem -> {
                // Single-select: the tapped entry goes straight to action and the dialog closes
                // without touching the count.
                binder.item.isSelected = !binder.item.isSelected
                if (!hasConfirm) {
                    binder.notifyChanged()
                    action?.invoke(binder.item)
                    dismiss()
                    return
                }
                // The count includes the tapped item's current state, so a selection that goes
                // past the limit is caught here.
                val selectedCount = mAdapter.mBinderList.count { binder ->
                    when (binder) {
                        is CommunitySelectItem -> {
                            binder.item.isSelected
                        }
                        else -> false
                    }
                }
                // E.g. with selectCount 2 and a third item selected, 3 > 2, so the tapped item is
                // unselected again and a notice dialog is shown.
                if (selectedCount > selectCount) {
                    binder.item.isSelected = false
                    AppUtils.showDialog(
                        context,
                        message = "最多只能选择2个发布领域",
                        positiveText = "知道了",
                        isFinish = true
                    )
                }
                // Redraws the tapped item in both cases, showing either its new selection or the
                // reverted one.
                binder.notifyChanged()
            }
        }
    }
}
