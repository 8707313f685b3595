/*
 * Shows a loading dialog with an animated image and a tip line, and controls when it may really
 * close. In SINGLE mode any dismiss call closes it at once. In MULTIPART mode each setBehavior
 * call adds one pending part to counter, and each dismiss or dismissAllowingStateLoss removes one,
 * so only the call that brings counter to zero closes the dialog. onDismiss then zeroes counter so
 * the next session starts fresh.
 */
package com.kotlin.android.widget.progress

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.annotation.StringRes
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.ktx.ext.log.LogManager
import com.kotlin.android.ktx.ext.log.v
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.widget.R
import com.kotlin.android.widget.databinding.FragProgressDialogBinding

/**
 *
 * Description: 加载框
 *
 */
class ProgressDialogFragment : BaseVMDialogFragment<BaseViewModel, FragProgressDialogBinding>() {

    /**
     * Number of pending MULTIPART parts; it only rises in setBehavior, falls in needDismiss and
     * goes back to zero in onDismiss.
     */
    private var counter: Int = 0

    @StringRes
    private var tipsResId: Int = R.string.loading

    private var behavior: Behavior = Behavior.SINGLE

    init {
        // Runs for every new instance and registers both this class name and the
        // ProgressDialogExtKt class name with LogManager under TAG.
        LogManager.register(ProgressDialogFragment::class.java.name, TAG)
        LogManager.register("com.kotlin.android.widget.progress.ProgressDialogExtKt", TAG)
    }

    /**
     * Example: two setBehavior(MULTIPART) calls give counter 2, the first dismiss leaves 1 and
     * returns false, and the second leaves 0 and returns true.
     */
    private fun needDismiss(): Boolean {
        if (Behavior.MULTIPART == behavior) {
            counter--
            "ProgressDialogFragment needDismiss :: counter-- = $counter".v()
            if (counter >= 1) {
                return false
            }
        }
        return true
    }

    private fun notifyUI(seq: CharSequence?) {
        // Does nothing while the binding is null, so text set before the view exists is lost until
        // initView applies tipsResId.
        mBinding?.titleView?.text = seq
    }

    private fun resetCounter() {
        counter = 0
    }

    override fun initData() {}

    override fun initEnv() {}

    override fun initView() {
        mBinding?.loadingView?.loadImage(R.drawable.loading)
        // Only the stored resource id is shown here, not text passed earlier through the
        // CharSequence overload.
        val seq = getString(tipsResId)
        notifyUI(seq)
    }

    override fun initVM(): BaseViewModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // The style is set before super.onCreateDialog so the dialog built there uses it.
        setStyle(STYLE_NORMAL, R.style.LoadDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        "ProgressDialogFragment onDismiss".v()
        super.onDismiss(dialog)
        resetCounter()
    }

    override fun startObserve() {}

    override fun dismiss() {
        "dismiss :: $counter".v()
        if (!needDismiss()) return
        "ProgressDialogFragment dismiss".v()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        if (!needDismiss()) return
        "ProgressDialogFragment dismissAllowingStateLoss".v()
        super.dismissAllowingStateLoss()
    }

    fun setBehavior(behavior: Behavior) {
        this.behavior = behavior
        if (Behavior.MULTIPART == this.behavior) {
            counter++
        }
        "setBehavior :: $counter".v()
    }

    fun setLoadingTips(@StringRes resId: Int) {
        tipsResId = resId
        // Fragment.getString needs an attached context and throws if the fragment is detached.
        val seq = getString(tipsResId)
        notifyUI(seq)
    }

    fun setLoadingTips(seq: CharSequence?) {
        // A null argument shows the current tipsResId text, and the given text is never stored.
        notifyUI(seq ?: getString(tipsResId))
    }

    companion object {

        /**
         * ProgressDialogFragment 标签
         */
        const val TAG_PROGRESS_DIALOG_FRAGMENT = "tag_progress_dialog_fragment"

        private const val TAG = "ProgressDialog"

        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }

        /**
         * One lazily created fragment shared by every caller, so its counter and behavior are
         * shared as well; newInstance gives a separate fragment each time.
         */
        val instance: ProgressDialogFragment by lazy { ProgressDialogFragment() }
    }

    enum class Behavior {
        SINGLE,     // 单次加载
        MULTIPART   // 多次过程加载
    }

}
