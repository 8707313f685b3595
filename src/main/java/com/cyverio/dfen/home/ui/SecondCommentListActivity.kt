/*
 * Shows one top-level comment with its second-level replies, and lets the user reply to it or to
 * any reply. Intent extras supply the article and the parent comment. initData triggers an
 * auto-refresh, and the refresh listeners ask the view model for reply pages. startObserve turns
 * each page state into adapter binders, always putting the parent comment first on refresh.
 * Tapping a reply changes who the input replies to; sending posts through the app scope, resets
 * that target, posts a comment-state event and reloads page one, while the text watcher and
 * keyboard listener both drive the send button through notifyEditChange.
 */
package com.cyverio.dfen.home.ui

import app.util2.createStateListDrawableFromView
import app.util2.toggleLoadingDialog
import com.kotlin.android.router.bus.LiveEventBusManager
import app.util2.showViewToast
import app.util2.showToast
import refresh.updateRefreshState
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventCommentSate
import app.ui.binding2.FeedDetailBinding
import app.feed.EmptyCommentItem
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.scope.AppScope
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.api.api.DictType
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.core.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import keyboard.KeyboardVisibilityHelper
import app.util2.showOptionsDialog

@Route(path = "/main/secondCommentList")
class SecondCommentListActivity :
    BaseVMActivity<MainViewModel, FeedDetailBinding>() {

    /**
     * Article that replies and reports are sent against; read from the articleId extra, 0 when
     * absent.
     */
    var articleId: Long = 0L

    /**
     * Parent comment id used both for loading replies and as the reply target on send; setComment
     * overwrites it after the extra is read.
     */
    private var commentId: Long = 0L

    private var mTitle: String? = null

    /**
     * Id of the user being replied to; it starts as the parent comment's author and changes when a
     * reply row is tapped, and comparing it with comment's userId picks the input hint.
     */
    private var toUserId: Long? = null

    private var toUserName: String? = null

    /**
     * Parent comment parcel, rendered as the head row of every refreshed list; its author is the
     * default reply target.
     */
    @JvmField
    var comment: Comment? = null

    lateinit var mAdapter: MultiTypeAdapter

    private var mTitleBar: TitleBar? = null

    /**
     * Updated only by the keyboard visibility callbacks.
     */
    private var isShowKeyboard = false

    /**
     * Starts true to match the empty edit box at creation.
     */
    private var isEmptyInput = true

    /**
     * Kept so onDestroy can unregister the keyboard listener.
     */
    private var mLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            articleId = it.getLongExtra("articleId",0L)
            commentId = it.getLongExtra("commentId",0L)
            // Runs after the commentId extra is read, so the parcel's commentId wins; with no
            // parcel, commentId and toUserId both become 0.
            setComment(it.getParcelableExtra("comment"))
        }
    }

    private fun setMTitle(title: String?) {
        mTitle = title
        if (!title.isNullOrEmpty()) {
            updateTitle()
        }
    }

    override fun initTheme() {
        super.initTheme()
        immersive().setLightStatusBar(true)
    }

    override fun initTitleView() {
        val bar = DialogHost.create(this)
        bar.setBackgroundColorRes(R.color.title_bg)
        bar.setDirection(Direction.NORMAL)
        bar.setTitle("回复评论")
        bar.back {
            finish()
        }
        // The report action exists only when the current user's isPicket flag is set.
        if(UserManager.instance.isPicket){
            bar.addItem(
                isRight = true,
                iconRes = R.drawable.ic_title_bar_36_more,
                reversedIconRes = R.drawable.ic_title_bar_36_more_reversed
            ) {
                // Disables the button for 600 ms so a quick second tap cannot start a second
                // dictionary fetch and dialog.
                it.isEnabled = false
                it.postDelayed({
                    it.isEnabled = true
                },600L)
                // Loads report reasons: a failed request toasts its message, otherwise fetchData
                // either toasts the business error or shows options labelled by dictLabel, and
                // picking one files a report against articleId.
                AppScope.instance.getDictData(
                    DictType.REPORT_REMARK_TYPE,
                    {
                        bar.showViewToast(it)
                    }, { result ->
                        result.fetchData(
                            onFailure = {
                                bar.showViewToast(result.bizMsg)
                            }, success = {
                                this@SecondCommentListActivity.showOptionsDialog(
                                    it,
                                    label = {
                                        it.dictLabel
                                    },
                                    onSelect = {
                                        mViewModel?.addReport(articleId, 1, it.dictValue)
                                    }
                                )
                            }
                        )
                    })
            }
        }
        mTitleBar = bar
    }

    override fun initView() {
        mBinding?.run {
            mAdapter = listView.createMultiTypeAdapter()

            // Row taps are routed to onBinderClick.
            mAdapter.onClickListener = ::onBinderClick

            refreshLayout.run {
                setOnRefreshListener {
                    // Pull-to-refresh relies on getSecondCommentList's default flag, while
                    // load-more passes false so the next page is appended rather than replacing
                    // the list.
                    mViewModel?.getSecondCommentList(commentId = commentId)
                }
                setOnLoadMoreListener {
                    mViewModel?.getSecondCommentList(false, commentId)
                }
            }

            // The shared layout's second menu bar is hidden on this screen.
            titleBar.visibility = View.GONE
        }
        initInputView()
    }

    private fun initInputView() {
        mBinding?.run {
            // Sets the initial send button state before any text or keyboard event arrives.
            notifyEditChange()
            searchInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace counts as input here, so the button activates, but the click
                    // handler still ignores blank text.
                    isEmptyInput = s.isNullOrEmpty()
                    notifyEditChange()
                }

            })

            // Showing or hiding the keyboard recomputes the send button; the returned listener is
            // stored for removal in onDestroy.
            mLayoutListener = KeyboardVisibilityHelper.observe(
                this@SecondCommentListActivity,
                onHidden = {
                    e("隐藏键盘:$it")
                    isShowKeyboard = false
                    notifyEditChange()
                },
                onShown = {
                    e("显示键盘:$it")
                    isShowKeyboard = true
                    notifyEditChange()
                }
            )

            // The selector switches images by the activated flag that notifyEditChange sets.
            backButton.setImageDrawable(
                backButton.createStateListDrawableFromView(
                    normal = R.mipmap.send_n,
                    checked = R.mipmap.send_n,
                    activated = R.mipmap.send_p
                )
            )

            backButton.setOnClickListener {
                // Blank text, e.g. three spaces, does nothing; otherwise the untrimmed text is
                // sent.
                if (searchInput.text.toString().trim().isNotEmpty()) {
                    clickSend()
                }
            }
        }
    }

    /**
     * The send button is visible in every case; only its activated flag changes, true exactly when
     * the box is non-empty.
     */
    private fun notifyEditChange() {
        mBinding?.run {
            if (!isEmptyInput) {
                backButton.isActivated = true
                backButton.visibility = View.VISIBLE
            } else {
                if (isShowKeyboard) {
                    backButton.visibility = View.VISIBLE
                    backButton.isActivated = false
                } else {
                    backButton.visibility = View.VISIBLE
                    backButton.isActivated = false
                }
            }
        }
    }

    override fun initData() {
        // Fires the refresh listener, so the first load takes the same path as pull-to-refresh.
        mBinding?.refreshLayout?.autoRefresh()
    }

    override fun startObserve() {
        mViewModel?.secondCommentListUIState?.observe(this) { uiState ->
            uiState ?: return@observe

            // Lets the refresh layout finish its refresh or load-more animation for this state
            // before the list is changed.
            mBinding?.refreshLayout?.updateRefreshState(uiState)

            uiState.success?.let {
                // fetchData splits the reply into a business error, empty data or a list. A
                // refresh always rebuilds the list with the parent comment first, while load-more
                // results never touch existing rows.
                it.fetchData(
                    onFailure = {
                        if (uiState.isRefresh) {
                            // A business error on refresh leaves only the parent comment.
                            val data = listOf<MultiTypeBinder<*>> (
                                FeedDetailCommentBinder(comment, enableJump = false)
                            )
                            mAdapter.notifyAdapterDataSetChanged(
                                data
                            )
                        }
                    },
                    onEmpty = {
                        if (uiState.isRefresh) {
                            // No replies on refresh gives the parent comment followed by the
                            // empty-page placeholder.
                            val data = mutableListOf<MultiTypeBinder<*>> (
                                FeedDetailCommentBinder(comment, enableJump = false),
                                EmptyCommentItem()
                            )
                            mAdapter.notifyAdapterDataSetChanged(
                                data
                            )
                        }
                    },
                    success = {
                        val list: MutableList<MultiTypeBinder<*>> = ArrayList()
                        if (uiState.isRefresh) {
                            // Example: a refresh with three replies yields four rows, parent
                            // first, while a load-more page of three yields three rows to append.
                            list.add(FeedDetailCommentBinder(comment, enableJump = false))
                        }
                        it.forEach { binderData ->
                            list.add(FeedDetailCommentBinder(binderData, comment, false))
                        }
                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(
                                list
                            )
                        } else {
                            // Load-more rows are appended after a 390 ms delay, whereas refresh
                            // results replace the whole list at once.
                            mBinding?.refreshLayout?.postDelayed({
                                mAdapter.notifyAdapterAdded(
                                    list
                                )
                            }, 390L)
                        }
                    }
                )
            }

            // A refresh whose state is empty shows the same parent-plus-placeholder list as the
            // null case.
            if (uiState.isRefresh && uiState.isEmpty) {
                val data = mutableListOf<MultiTypeBinder<*>>(
                    FeedDetailCommentBinder(comment, enableJump = false),
                    EmptyCommentItem()
                )
                mAdapter.notifyAdapterDataSetChanged(
                    data
                )
            }
        }

        mViewModel?.addReportUIState?.observe(this) { uiState ->
            uiState ?: return@observe
            // The loading overlay follows the report request; success toasts the server's bizMsg,
            // while business and network errors share one fixed failure toast.
            toggleLoadingDialog(show = uiState.showLoading)
            uiState.success?.let {
                showToast(it.bizMsg)
            }
            uiState.error?.let {
                showToast("举报失败")
            }
            uiState.netError?.let {
                showToast("举报失败")
            }
        }
    }

    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> {
                mBinding?.refreshLayout?.autoRefresh()
            }
            is FeedDetailCommentBinder -> {
                // Tapping a comment row makes its author the reply target and updates the hint.
                toUserId = binder.comment?.userId
                toUserName = binder.comment?.userName
                updateEditHint()
            }
        }
    }

    /** 点击发送评论 */
    private fun clickSend() {
        mBinding?.run {
            // The overlay is closed in both callbacks, the failed request and the completed reply.
            toggleLoadingDialog(true)
            // Sends the edit text under commentId to toUserId; a null toUserId is passed through
            // as is.
            AppScope.instance.addComment(
                articleId,
                2,
                searchInput.text.toString(),
                commentId,
                toUserId,
                {
                    e(it)
                    toggleLoadingDialog(show = false)
                    showToast(it)
                },
                {
                    e(it)
                    toggleLoadingDialog(show = false)
                    if (it.isSuccessful) {
                        // After a successful send the target resets to the parent's author, so the
                        // hint returns to the default prompt and the box is cleared.
                        toUserId = comment?.userId ?: 0L
                        toUserName = comment?.userName.toString()
                        updateEditHint()
                        searchInput.setText("")
                        // Posts the parent commentId so listeners elsewhere can react to the new
                        // reply, then reloads the first page to show it.
                        LiveEventBusManager.getInstance().post2(
                            EventCommentSate(commentId)
                        )
                        mViewModel?.getSecondCommentList(
                            isRefresh = true,
                            commentId = commentId
                        )
                    } else {
                        showToast(it.bizMsg)
                    }
                }
            )
        }
    }

    private fun updateTitle() {
        // A null title clears the title text.
        mTitleBar?.setTitle(mTitle.orEmpty())
    }

    private fun updateEditHint() {
        mBinding?.run {
            // Example: the parent's author has id 5; tapping a reply by user 9 shows the reply
            // prefix with user 9's name, and after a send toUserId is 5 again, so the default
            // prompt returns.
            val hint = if (toUserId == comment?.userId) "期待你的回复" else "回复:$toUserName"
            searchInput.hint = hint
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the stored keyboard listener from the window's decor view tree observer.
        mLayoutListener?.run {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun setComment(comment: Comment?) {
        this.comment = comment
        // A missing parcel gives commentId 0 and toUserId 0.
        commentId = comment?.commentId ?: 0L
        toUserId = comment?.userId ?: 0L
        toUserName = comment?.userName.toString()
    }
}
