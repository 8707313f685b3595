/*
 * Shows a full-screen list of subjects loaded through MainViewModel, lets the user pick one,
 * passes it to action and closes. initView builds the adapter and ties pull-to-refresh to
 * getSubjectList, initData starts that refresh, and startObserve turns each subjectUIState into
 * list rows or a single placeholder row. mAdapter is assigned in initView, and both the observer
 * and click handling rely on it being set first.
 */
package com.cyverio.dfen.community.ui

import refresh.updateRefreshState
import android.graphics.Color
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import binder.SubjectItemData
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.community.Subject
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

/**
 *@description 选择话题
 */
@DialogTag(tag = "tag_dialog_select_subject_dialog")
class SelectSubjectDialog : BaseVMDialogFragment<MainViewModel,ListMoreBinding>() {

    /**
     * Only written by the also block in initTitleBar.
     */
    private var titleBar: TitleBar? = null

    /**
     * Called with the tapped subject just before the dialog closes; if it is null, a tap only
     * closes the dialog.
     */
    var action: ((Subject) -> Unit)? = null

    /**
     * Reading this before initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, which asks the view model for
        // the list; with no binding, nothing is requested.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(com.hyphenate.easeui.R.style.RightDialogAnimation)
        setImmersive() {
            // 沉浸式相关设置
            immersive().setStatusBarColor(Color.TRANSPARENT)
                .setLightStatusBar(true)
        }
    }

    override fun initTitleBar(): ITitleBar {
        return DialogHost.create(this, UiMode.STANDARD_STATUS_BAR)
            .setBackgroundColorRes(2131100618)
            .setDirection(Direction.NORMAL)
            .setTitle("选择话题")
            .back {
                dismiss()
            }.also { t ->
                titleBar = t
            }
    }

    override fun initView() {
        mBinding?.let { binding->

            binding.root.setBackgroundResource(R.color.color_f7f7f7)
            // 10dp is converted to pixels with the system display metrics; at density 3.0 that is
            // 30px, top and bottom.
            binding.recyclerView.setPadding(
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().displayMetrics).toInt()
            )
            mAdapter = createMultiTypeAdapter(binding.recyclerView)

            mAdapter.setOnClickListener { view, binder ->
                onBinderClick(view, binder)
            }

            // With load-more off, every load goes through the refresh listener, so the isRefresh
            // branches below are the ones that fill the list.
            binding.smartRefreshLayout.setEnableLoadMore(false)
            binding.smartRefreshLayout.setOnRefreshListener {
                mViewModel?.getSubjectList()
            }

        }
    }

    /**
     * Error and retry rows reload through initData, a subject row hands its subject to action and
     * closes, and any other row, such as EmptyBinder, is ignored.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        if (binder is ErrorBinder || binder is RetryBinder) {
            initData()
        } else if (binder is SubjectItemData) {
            action?.invoke(binder.subject)
            dismiss()
        }
    }

    override fun startObserve() {
        mViewModel?.subjectUIState?.observe(this) { uiModel ->
            uiModel ?: return@observe
            //下拉刷新状态
            mBinding?.smartRefreshLayout?.let { refreshLayout->
                refreshLayout.updateRefreshState(uiModel)
            }
            //数据
            uiModel.success?.fetchData(
                onEmpty = {
                    if (uiModel.isRefresh) {
                        // An intercepted result on refresh replaces the whole list with one empty
                        // row.
                        mAdapter.notifyAdapterDataSetChanged(mutableListOf<MultiTypeBinder<*>>(EmptyBinder()))
                    }
                },
                onFailure = {
                    if (uiModel.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(mutableListOf<MultiTypeBinder<*>>(EmptyBinder()))
                    }
                },
                success = {
                    val list = mutableListOf<MultiTypeBinder<*>>()
                    if (uiModel.isRefresh && it.isEmpty()) {
                        // On refresh with an empty result, the forEach below adds nothing, so the
                        // list holds only this empty row.
                        list.add(EmptyBinder())
                    }
                    it.forEach {
                        list.add(SubjectItemData(it))
                    }
                    mAdapter.notifyAdapterDataSetChanged(list)
                }
            )

            // These checks run after fetchData, and each replaces the whole list, so when several
            // apply the last one wins. RetryBinder beats ErrorBinder, which beats EmptyBinder.
            if(uiModel.isRefresh && uiModel.isEmpty) {
                mAdapter.notifyAdapterDataSetChanged(mutableListOf<MultiTypeBinder<*>>(EmptyBinder()))
            }
            if (uiModel.error != null && uiModel.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(mutableListOf<MultiTypeBinder<*>>(ErrorBinder()))
            }
            if (uiModel.netError != null && uiModel.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(mutableListOf<MultiTypeBinder<*>>(RetryBinder()))
            }

        }
    }
}
