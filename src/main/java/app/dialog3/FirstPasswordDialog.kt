/*
 * Password-setup dialog where the user enters a password twice, accepts the agreement and submits.
 * SwitchClickListener action 0 then logs in with the source, promo and coupon codes held in the
 * public fields. It uses RightDialogAnimation and a reversed immersive host that dismisses on
 * outside taps. Login results on passwordLoginLive go to LiveDataObserver2.
 */
package app.dialog3

import android.text.method.LinkMovementMethod
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.ViewWrapper
import app.circle.callback.LiveDataObserver2
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.LinkTouchListener
import app.dialog2.UiMode
import app.main.observe.AgreementText
import app.ui.binding2.FirstPasswordDialogBinding
import app.util.CommonUtils
import app.util2.createStateListDrawableFromView
import app.util2.getFragmentActivityPermissionRequester
import app.viewmodel.UserViewModel
import com.cyverio.dfen.R
import statusbar.StatusBarHelper

@DialogTag(tag = "tag_dialog_first_password_dialog")
class FirstPasswordDialog : BaseVMDialogFragment<UserViewModel, FirstPasswordDialogBinding>() {

    /**
     * These codes are sent with the password login, and each null value is sent as an empty
     * string.
     */
    @JvmField
    var sourceCode: String? = null
    @JvmField
    var couponCode: String? = null
    @JvmField
    var promoCode: String? = null
    /**
     * Version string passed to loginByPassword as the dialog version.
     */
    val dialogVersion = "2"

    @JvmField
    var onDismiss: (() -> Unit)? = null

    override fun initParams() {
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation
        // Status bar setup waits until the view exists, then runs through the requester obtained
        // for this fragment with dark status bar font turned off.
        onViewCreatedCallback = {
            getFragmentActivityPermissionRequester(this@FirstPasswordDialog).apply {
                StatusBarHelper.applyDefaultBars(this)
                statusBarDarkFont(false)
            }
        }
    }

    override fun getViewWrapper(): ViewWrapper {
        return DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            onOutsideClick {
                this@FirstPasswordDialog.dismiss()
            }
        }
    }

    override fun initViews() {}

    override fun initData() {
        binding?.apply {
            agreement.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = AgreementText.buildAgreementText()
                // setCompoundDrawables uses the drawable's own bounds, so the square bounds set
                // below are needed for the check icon to appear. The icon's selected state follows
                // the agreement view's isSelected.
                setCompoundDrawables(
                    createStateListDrawableFromView(
                        normal = R.drawable.ic_icon_13_uncheck,
                        selected = R.drawable.ic_icon_13_checked,
                        pressed = R.drawable.ic_icon_13_checked
                    ).apply {
                        val widthHeight = CommonUtils.toPixels(1, 15f).toInt()
                        setBounds(0, 0, widthHeight, widthHeight)
                    },
                    null, null, null
                )
                setOnTouchListener(LinkTouchListener(context, agreement, null) {
                    // The second link span toggles the agreement check box
                    if (it.position == 1) {
                        agreement.isSelected = !agreement.isSelected
                    }
                })
            }
            // The submit click runs SwitchClickListener action 0, which validates both passwords
            // and the agreement.
            hintView.setOnClickListener(SwitchClickListener(this, this@FirstPasswordDialog, 0))
        }
    }

    override fun initListeners() {
        // Login results arrive through passwordLoginLive, observed with this dialog as lifecycle
        // owner.
        viewModel?.passwordLoginLive?.observe(this, LiveDataObserver2(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
