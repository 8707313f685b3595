/*
 * Personal certification page at /main/personalCert. initData installs ZIMFacade and keeps its
 * meta info string in metaInfo. A tap on actionView goes to a MiscClickListener with code 8. The
 * view model's init and result streams are both observed with code 8, through ResultObserver and
 * LiveDataObserver2.
 */
package com.cyverio.dfen.mine.ui.setting

import app.base.BaseVMActivity
import app.circle.adapter.MiscClickListener
import app.circle.callback.LiveDataObserver2
import app.circle.callback.ResultObserver
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.binding2.PersonalCertActBinding
import app.viewmodel.MainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.aliyunface.api.ZIMFacade
import com.cyverio.dfen.R

@Route(path = "/main/personalCert")
class PersonalCertActivity :
    BaseVMActivity<MainViewModel, PersonalCertActBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * A public Java field with no accessor. It is null until initData assigns the value from
     * ZIMFacade.getMetaInfos.
     */
    @JvmField
    var metaInfo: String? = null

    override fun bindViews() {
        val dialog = DialogHost.create(this, UiMode.STANDARD)
        dialog.setBackgroundColorRes(R.color.white)
        dialog.setDirection(Direction.NORMAL)
        dialog.setTitle("个人认证")
        dialog.back { finish() }
    }

    override fun initData() {
        // install runs before getMetaInfos, and the two calls are kept in that order.
        ZIMFacade.install(this)
        metaInfo = ZIMFacade.getMetaInfos(this)
        binding?.actionView?.setOnClickListener(MiscClickListener(this, 8))
    }

    override fun initParams() {
        // The init stream and the result stream share code 8 but use different observer classes,
        // and both are bound to this activity's lifecycle.
        viewModel?.personalCertInitLive?.observe(this, ResultObserver(this, 8))
        viewModel?.personalCertResultLive?.observe(this, LiveDataObserver2(this, 8))
    }

    override fun setupObservers() {
    }
}
