/*
 * Pull-to-refresh header that is itself the header view. It shows a prompt text with an arrow
 * while pulling and a spinning loading drawable while refreshing. The refresh layout drives it:
 * onStateChanged swaps the text and the arrow and progress visibility, onStartAnimator starts the
 * drawable, and onFinish stops it and shows a success or failure text.
 */
package app.refresh3

import androidx.core.view.isVisible
import androidx.core.view.isGone
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.refresh.api.RefreshState
import app.refresh2.style.SpinnerStyle
import app.refresh.drawable.LoadingDrawable
import app.refresh2.LayoutProvider
import app.refresh2.RefreshHeader
import app.refresh2.RefreshKernel
import binding2.RefreshHeaderBinding

@SuppressLint("RestrictedApi", "ViewConstructor")
class RefreshHeaderView(context: Context) :  RefreshHeader,
    FrameLayout(context) {

    /**
     * Inflated with this view as parent and attached, so the header's children sit inside this
     * FrameLayout.
     */
    private val binding = RefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private val loadingDrawable = LoadingDrawable()

    init {
        binding.mProgressView.setImageDrawable(loadingDrawable)
        // A transparent background lets the content behind the header show through.
        binding.root.setBackgroundColor(0)
    }


    override fun getView(): View {
        return this
    }


    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.STANDARD;
    }

    override fun onStartAnimator(refreshLayout: LayoutProvider, height: Int, maxDragHeight: Int) {
        loadingDrawable.start()
    }

    override fun onReleased(refreshLayout: LayoutProvider, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onPulling(percent: Float, offset: Int, bottomHegiht: Int) {
    }

    /**
     * Matches on ordinal, so the branches depend on RefreshState's declaration order; any other
     * state leaves the header unchanged.
     */
    override fun onStateChanged(refreshLayout: LayoutProvider, oldState: RefreshState, newState: RefreshState) {
        // 0 and 1: pulling down, 11: refreshing, 5: released far enough to refresh
        when (newState.ordinal) {
            // Resets the arrow to 0 degrees, undoing the 180-degree turn from the release state,
            // and hides the progress view.
            0, 1 -> {
                binding.root.isVisible = true
                binding.headerText.text = "下啦刷新"
                binding.mArrowView.isVisible = true
                binding.mProgressView.isGone = true
                binding.mArrowView.animate().rotation(0f)
            }
            11 -> {
                binding.headerText.text = "正在刷新"
                binding.mProgressView.isVisible = true
                binding.mArrowView.isGone = true
            }
            5 -> {
                binding.headerText.text = "释放刷新"
                binding.mArrowView.animate().rotation(180f)
            }
            else->{}
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: LayoutProvider, success: Boolean): Int {
        loadingDrawable.stop()
        if(success){
            binding.headerText.text = "刷新完成"
        }else{
            binding.headerText.text = "刷新失败"
        }
        return 100
    }

    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag is not supported, so onHorizontalDrag is left empty.
        return false
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, offsetMax: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
