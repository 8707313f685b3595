/*
 * Level information screen. setupObservers asks the view model to load the user level, initParams
 * observes getUserLevelLiveData, and initData wires four text views to navigation or shared click
 * listeners. styleLevelButton gives a TextView a bordered state-list background and text colors,
 * then disables it and clears its text.
 */
package com.cyverio.dfen.mine.ui

import app.util2.createStateListDrawableFromView
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import app.viewmodel.userLevel
import app.viewmodel.state.call
import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import app.util2.createColorStateList
import app.base.BaseVMActivity
import app.feed.UserLevelClickListener
import app.provider.ProviderLocator
import page.flag.PageFlag
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.UserLevel
import app.ui.binding2.ActUserLevelBinding
import app.util2.AppUtils2
import app.ui.PageStateObserver
import app.util.CommonUtils
import app.viewmodel.MainViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode

/**
 * 等级信息
 */
@Route(path = "/main/userLevel")
class UserLevelActivity : BaseVMActivity<MainViewModel, ActUserLevelBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val initFlag = 0
    }

    var userLevel: UserLevel? = null

    override fun setupObservers() {
        viewModel?.apply {
            // 加载等级信息
            call(getUserLevel) { userLevel(this@apply) }
        }
    }

    /**
     * 绑定视图
     */
    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle(
                "等级信息"
            )
            back {
                finish()
            }
        }
    }

    /**
     * 设置点击事件
     */
    override fun initData() {
        binding?.apply {
            // textView1 and textView3 navigate through ProviderLocator.mainProvider, and textView3
            // passes PageFlag(0). textView2 and textView4 share the static listeners from
            // UserLevelClickListener.
            textView1.setOnClickListener { ProviderLocator.mainProvider.navigateToPersonalProfile() }
            textView2.setOnClickListener(UserLevelClickListener.COUPON_CLICK)
            textView3.setOnClickListener { ProviderLocator.mainProvider.navigateToIdAuth(PageFlag(0)) }
            textView4.setOnClickListener(UserLevelClickListener.PHOTO_CLICK)
        }
    }

    /**
     * 观察数据变化
     */
    override fun initParams() {
        viewModel?.apply {
            // The LiveData reference is nullable. A null one is skipped, leaving the screen
            // without level data.
            getUserLevelLiveData?.observe(this@UserLevelActivity, PageStateObserver(this@UserLevelActivity, 3))
        }
    }

    /**
     * 等级按钮样式
     */
    fun styleLevelButton(it: TextView) {
        // All three drawables use the same stroke width, because the pressed and disabled ones
        // repeat this toPixels(1, 1f) call.
        val strokeWidth = CommonUtils.toPixels(1, 1f).toInt()
        // In TypedValue.applyDimension, unit 1 is COMPLEX_UNIT_DIP, so the corner radius is 3 dp
        // scaled by the system display density. At density 2.0, for example, that is 6 px. The
        // normal and pressed shapes are identical, and only the disabled shape uses the
        // translucent stroke color.
        it.background = it.createStateListDrawableFromView(
            normalDrawable = it.getShapeDrawable(
                strokeColor = R.color.color_333333,
                strokeWidth = strokeWidth,
                cornerRadius = TypedValue.applyDimension(1, 3f, Resources.getSystem().displayMetrics)
            ),
            pressedDrawable = it.getShapeDrawable(
                strokeColor = R.color.color_333333,
                strokeWidth = CommonUtils.toPixels(1, 1f).toInt(),
                cornerRadius = TypedValue.applyDimension(1, 3f, Resources.getSystem().displayMetrics)
            ),
            disabledDrawable = it.getShapeDrawable(
                strokeColor = R.color.color_66333333,
                strokeWidth = CommonUtils.toPixels(1, 1f).toInt(),
                cornerRadius = TypedValue.applyDimension(1, 3f, Resources.getSystem().displayMetrics)
            )
        )
        // Text uses color_333333 normally and color_66333333 when disabled, which matches the
        // disabled background.
        it.setTextColor(
            it.createColorStateList(
                normal = R.color.color_333333,
                disabled = R.color.color_66333333
            )
        )
        // 禁用并清空文字
        it.isEnabled = false
        // The view ends disabled and empty, so the disabled background and text color show until
        // other code enables it and sets text.
        it.text = ""
    }
}
