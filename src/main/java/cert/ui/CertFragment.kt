/*
 * Builds the certification guide screen in personal or enterprise mode, chosen by the "type"
 * fragment argument. initViews reads that argument, sets up the agreement line with a clickable
 * code-of-conduct link and a checkbox-like left drawable, and fills the fourth privilege item and
 * the cost tip for that mode. onResume calls onRefresh each time the screen returns, so the apply
 * button shows the signed-in user's current certification state.
 */
package cert.ui

import android.text.method.LinkMovementMethod
import app.base.BaseVMFragment
import app.dialog2.LinkTouchListener
import app.dialog3.ActionClickListener
import app.main.observe.AgreementText
import app.main.observe.NrfbszClickHandler
import app.text.setClickable
import app.text.setColor
import app.text.toSpan
import app.ui.binding2.GuideCertBinding
import app.user.UserSession
import app.util.CommonUtils.toPixels
import app.util2.createStateListDrawableFromView
import app.util2.getColorValue
import app.viewmodel.MainViewModel
import com.cyverio.dfen.R

class CertFragment : BaseVMFragment<MainViewModel, GuideCertBinding>() {

    /**
     * Holds the mode and stays 0, which means personal, until initViews reads the argument.
     */
    private var type = DEFAULT_TYPE

    companion object {

        const val DEFAULT_TYPE = 0
    }

    override fun initViews() {
        // A missing "type" key reads as 0 from getInt, and null arguments fall back to
        // DEFAULT_TYPE, so both cases end in personal mode.
        type = arguments?.getInt("type") ?: DEFAULT_TYPE
        // Without a binding, none of the setup below runs.
        val binding = binding ?: return
        binding.agreementView.run {
            // LinkMovementMethod lets the clickable span receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            val url = AgreementText.enrollUrl
            text = "我已阅读并同意".toSpan().append(
                "《内容发布守则》".toSpan().apply {
                    setColor(color = getColorValue(R.color.color_3c7ff1))
                    setClickable(clickListener = NrfbszClickHandler)
                }
            )
            val drawable = createStateListDrawableFromView(
                R.drawable.ic_icon_13_uncheck,
                null,
                R.drawable.ic_icon_13_checked,
                null,
                R.drawable.ic_icon_13_checked,
                null
            )
            // Both sides use toPixels with unit 1 and size 15; setCompoundDrawables draws nothing
            // unless the bounds are set first.
            val width = toPixels(1, 15f)
            val height = toPixels(1, 15f)
            val widthInt = width.toInt()
            val heightInt = height.toInt()
            drawable.setBounds(
                0, 0, widthInt, heightInt)
            setCompoundDrawables(drawable, null, null, null)
            // Tapping outside the link toggles the agreement checkbox state
            setOnTouchListener(LinkTouchListener(context, this, null) {
                // Only events reported with position 1 flip isSelected, and any other position is
                // ignored.
                if (it.position == 1) {
                    isSelected = !isSelected
                }
            })
        }
        // Personal mode advertises more privileges at a cost of 1 DF, while enterprise mode
        // advertises circle creation at 5 DF.
        if (isPersonal()) {
            binding.iconItem4View.setImageResource(R.drawable.ic_label_auth_60_more)
            binding.titleItem4View.setText("更多特权")
            binding.subTitleItem4View.setText("敬请期待")
            binding.tipsView.setText("认证需消耗1个DF")
        } else {
            binding.iconItem4View.setImageResource(R.drawable.ic_label_auth_60_circle)
            binding.titleItem4View.setText("创建圈子")
            binding.subTitleItem4View.setText("提升自身影响力")
            binding.tipsView.setText("认证需消耗5个DF")
        }

        // Clicks on the apply button go to ActionClickListener with code 2.
        binding.titleView.setOnClickListener(ActionClickListener(this, binding, 2))
    }

    override fun initListeners() { }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * In personal mode, a certified user gets a disabled button and anyone else gets an enabled
     * one. Enterprise mode adds a third state, under review, which also disables the button. A
     * null user counts as not certified.
     */
    override fun onRefresh() {
        if (isPersonal()) {
            binding?.run {
                titleView.run {
                    val user = UserSession.getInstance().getUser()
                    if (user != null && user.isPersonalCert) {
                        text = "已认证"
                        isEnabled = false
                    } else {
                        text = "立即申请"
                        isEnabled = true
                    }
                }
            }
        } else {
            binding?.run {
                titleView.run {
                    val user = UserSession.getInstance().getUser()
                    if (user != null && user.isEnterpriseCert) {
                        text = "已认证"
                        isEnabled = false
                    } else {
                        val user = UserSession.getInstance().getUser()
                        if (user != null && user.isEnterpriseCertExamining) {
                            text = "审核中"
                            isEnabled = false
                        } else {
                            text = "立即申请"
                            isEnabled = true
                        }
                    }
                }
            }
        }
    }

    override fun loadData() { }

    // Type 1 is enterprise certification; any other value means personal certification
    fun isPersonal() = type != 1
}
