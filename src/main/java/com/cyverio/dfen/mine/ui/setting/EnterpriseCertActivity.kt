/*
 * Enterprise certification form at /main/enterpriseCert. It titles the page and builds three
 * labels, each with a coloured asterisk. Taps on four views go to listener objects built with this
 * activity, a numeric code and, for two of them, the binding. Two view-model streams, the
 * certification result and the image upload, are observed with code 7. Two nullable PhotoInfo
 * slots are exposed as public Java fields; nothing in this class assigns them.
 */
package com.cyverio.dfen.mine.ui.setting

import app.base.BaseVMActivity
import app.circle.adapter.ActionClickListener
import app.circle.adapter.BindingClickListener
import app.circle.adapter.DispatchClickListener
import app.circle.callback.ResultObserver
import app.circle.callback.ResultObserver2
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.dialog3.SwitchClickListener
import app.photo.PhotoInfo
import app.text.setColor
import app.text.toSpannable
import app.ui.binding2.EnterpriseCertBinding
import app.viewmodel.MainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

@Route(path = "/main/enterpriseCert")
class EnterpriseCertActivity :
    BaseVMActivity<MainViewModel, EnterpriseCertBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField
    var imageUploaderPrimary: PhotoInfo? = null
    @JvmField
    var imageUploaderSecondary: PhotoInfo? = null

    override fun bindViews() {
        val dialog = DialogHost.create(this, UiMode.STANDARD)
        dialog.setBackgroundColorRes(R.color.white)
        dialog.setDirection(Direction.NORMAL)
        dialog.reset()
        dialog.setTitle("企业认证")
        dialog.back { finish() }
    }

    override fun initData() {
        binding?.also {
            // Each label is built as plain text followed by a separate " *" spannable. Only the
            // asterisk takes color_fa3447; 企业名称 itself keeps the default colour.
            val left = "企业名称".toSpannable()
            val right1 = " *".toSpannable()
            right1.setColor(color = getColor(R.color.color_fa3447))
            // hintView, submitView and statusView receive the company name, business licence and
            // authorization letter labels respectively, whatever their names suggest.
            it.hintView.text = left.append(right1)
            val left2 = "营业执照".toSpannable()
            val right2 = " *".toSpannable()
            right2.setColor(color = getColor(R.color.color_fa3447))
            it.submitView.text = left2.append(right2)

            val left3 = "企业授权书".toSpannable()
            val right3 = " *".toSpannable()
            right3.setColor(color = getColor(R.color.color_fa3447))
            it.statusView.text = left3.append(right3)

            // Each listener gets a distinct code: 1, 3, 9 and 11. BindingClickListener and
            // SwitchClickListener also receive the binding, so they can reach its views.
            it.certCardView.setOnClickListener(BindingClickListener(this, it, 1))
            it.idCardView.setOnClickListener(SwitchClickListener(this, it, 3))
            it.titleView.setOnClickListener(DispatchClickListener(this, 9))
            it.tipView.setOnClickListener(ActionClickListener(this, 11))
        }
    }

    override fun initParams() {
        viewModel?.also {
            // Both streams use code 7 but different observer classes: ResultObserver2 for
            // enterpriseCertLive and ResultObserver for uploadImageLive. With ?., nothing is
            // observed when viewModel or either live field is null.
            it.enterpriseCertLive?.observe(this, ResultObserver2(this, 7))
            it.uploadImageLive?.observe(this, ResultObserver(this, 7))
        }
    }

    /**
     * Left empty; all observers are attached in initParams.
     */
    override fun setupObservers() {
    }
}
