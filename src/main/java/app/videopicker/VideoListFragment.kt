/*
 * A right-side dialog fragment that lists local videos in a three-column grid and returns one pick
 * through onVideoPicked. initData creates the adapter and wires the refresh layout, whose
 * autoRefresh starts the first load. Loads run through MainViewModel.call into videoState, and
 * initListeners observes that state's LiveData to show each page. A pick leaves the dialog in one
 * of two ways: the title bar's confirm button, which takes the adapter's current selection, or an
 * activity result with request code 1005.
 */
package app.videopicker

import app.viewmodel.state.call
import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.base.ViewWrapper
import app.circle.callback.DispatchCallbacks
import app.circle.callback.RefreshLoadListener
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.viewmodel.MainViewModel
import app.viewmodel.state.UiState
import app.dialog2.UiMode
import app.ui.PageEventObserver
import com.kotlin.android.media.databinding.DialogSelectVideoBinding
import app.util.CommonUtils
import app.util2.getFragmentActivityPermissionRequester
import app.util2.showFragmentToast
import com.cyverio.dfen.R
import com.kotlin.android.media.video.selector.LocalMedia
import media.picker.MediaAdapter
import statusbar.StatusBarHelper

class VideoListFragment : BaseVMDialogFragment<BaseViewModel, DialogSelectVideoBinding>() {

    /**
     * Null until initData runs; the confirm button treats a null adapter like an empty selection
     * and shows the toast.
     */
    var adapter: MediaAdapter? = null

    /**
     * Set by the caller. If it is null, picks are dropped but the dialog still dismisses.
     */
    var onVideoPicked: ((LocalMedia) -> Unit)? = null

    override fun initParams() {
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation // 自定义动画
        // Runs once the view exists, so the host activity's bars are styled with dark status bar
        // text over the white title bar.
        onViewCreatedCallback = {
            val host = getFragmentActivityPermissionRequester(this@VideoListFragment)
            StatusBarHelper.applyDefaultBars(host)
            host.statusBarDarkFont(true)
        }
    }

    override fun getViewWrapper(): ViewWrapper {
        // 标题栏
        val titleBar = DialogHost.create(this, UiMode.STANDARD_STATUS_BAR)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        // 标题
        titleBar.setTitle("所有视频")
        // 左边按钮
        titleBar.addItem(
            isRight = false,
            iconRes = R.drawable.ic_title_bar_36_back,
            reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
            onClick = { dismiss() }
        )
        // Confirm button: with a selection it hands the media to onVideoPicked and dismisses. With
        // no selection, or no adapter yet, it only shows a toast and the dialog stays open.
        titleBar.addItem(
            isRight = true,
            text = "确定",
            paddingStart = CommonUtils.toPixels(
                TypedValue.COMPLEX_UNIT_DIP,
                7f
            ).toInt(),
            onClick = {
                adapter?.selectedMedia?.let { media ->
                    onVideoPicked?.invoke(media)
                    dismiss()
                } ?: showFragmentToast(this@VideoListFragment, "请选择视频")
            }
        )
        return titleBar
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment through its own ViewModelProvider. loadVideos casts it back to
        // MainViewModel.
        return ViewModelProvider(this)[MainViewModel::class.java]
    }

    /** The picker's video list: pages of local videos, observed by PageEventObserver kind 10. */
    val videoState = UiState<ArrayList<LocalMedia>>()

    /**
     * Asks the view model to fill videoState with one page; refresh is passed through to call. The
     * predicate is true only for a full page, e.g. 20 items with pageSize 20 gives true and 12
     * gives false. The block reads pageIndex and pageSize only when it runs.
     */
    fun loadVideos(
        refresh: Boolean,
    ) {
        // A null view model skips the load without notice. A view model of another type would
        // throw ClassCastException here.
        val model = viewModel as MainViewModel?
        if (model != null) {
            model.call(
                videoState,
                true,
                refresh,
                null,
                { it.size >= videoState.pageSize },
                block = { LoadVideosTask(requireContext(), videoState.pageIndex, videoState.pageSize).load() }
            )
        }
    }

    override fun initViews() {

    }

    override fun initData() {
        // Must exist before the RecyclerView is bound and before autoRefresh below triggers a
        // load.
        adapter = MediaAdapter(requireActivity())
        binding?.videoRv?.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            adapter = this@VideoListFragment.adapter
        }
        binding?.refreshLayout?.apply {
            // After this first autoRefresh, further loads come only from these refresh and
            // load-more listeners.
            setOnLoadMoreListener(DispatchCallbacks(this@VideoListFragment, 5))
            setOnRefreshListener(RefreshLoadListener(this@VideoListFragment, 3))
            autoRefresh()
        }
    }

    override fun initListeners() {
        // Uses the fragment as lifecycle owner, so updates stop once it is destroyed.
        videoState.stateLiveData.observe(
            this,
            PageEventObserver(this, 10)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on RESULT_OK for request code 1005; every other result is ignored. The dialog
        // closes even when the extra is missing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            data?.getParcelableExtra<LocalMedia>("key_video_bean")?.let { media ->
                onVideoPicked?.invoke(media)
            }
            dismiss()
        }
    }

    companion object {
        const val defaultMode = 0
    }

}
