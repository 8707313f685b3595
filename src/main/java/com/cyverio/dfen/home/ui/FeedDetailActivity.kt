/*
 * Shows one article with its comment list, a bottom action bar and a comment input. handleIntent
 * stores articleId and title, and the refresh, load-more and send actions wired in initData call
 * the view model with that id. Observers registered in initParams feed article state back into the
 * bar buttons and the input mode. The article, isCommentAllowed and isCommentFocused values are
 * shared with the app.feeddetail handlers, which can write them through the public properties;
 * nothing redraws until refreshInputState or updateBarButtons runs. The keyboard listener added in
 * initData is removed again in onDestroy.
 */
package com.cyverio.dfen.home.ui

import app.util2.createStateListDrawableFromView
import app.util2.AppUtilsKt
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import ui.action.ActionButton.ActionType
import com.kotlin.android.widget.bar.BarButton
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.common.Article
import app.ui.binding2.FeedDetailBinding
import app.util2.AppUtils2
import app.util2.showViewToast
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.feeddetail.BarActionDispatcher
import app.feeddetail.CommentInputWatcher
import app.feeddetail.HeaderHideHandler
import app.feeddetail.HeaderShowHandler
import ui.keyboard.KeyboardVisibilityListener
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.scope.AppScope
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.TitleBar
import app.dialog2.UiMode
import app.viewmodel.MainViewModel
import app.feeddetail.CommentResultHandler
import app.main.observe.ObserverDispatcher
import app.main.observe.ResultObserver

@Route(path = "/main/feedDetail")
class FeedDetailActivity : BaseVMActivity<MainViewModel, FeedDetailBinding>() {
    /**
     * Defaults to 0 when the intent has no articleId extra; queryArticle, queryCommentList and
     * postComment all receive this value.
     */
    internal var articleId: Long = 0
    private var title: String? = null
    @JvmField
    var commentAdapter: MultiTypeAdapter? = null
    /**
     * Assigned only in bindViews; inside the binding?.apply blocks below, the name titleBar
     * resolves to the binding's view rather than this field.
     */
    private var titleBar: TitleBar? = null
    private var keyboardListener: KeyboardVisibilityListener? = null
    var article: Article? = null
    private var isCommentFocused: Boolean = false
    private var isCommentAllowed: Boolean = true
    /** The input-state flags under the names the app.feeddetail handlers set. */
    var commentAllowed: Boolean by this::isCommentAllowed
    /**
     * Like commentAllowed, this only writes the flag, so a writer has to call refreshInputState
     * itself for the layout to change.
     */
    var commentFocused: Boolean by this::isCommentFocused

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered on the same decor view in initData so it gets no layout
        // callbacks after destroy; it is null if initData never ran.
        keyboardListener?.let {
            val rootView: View = window.decorView
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * The title is stored first; a null or empty title leaves the bar's text untouched, and while
     * titleBar is still null only the field changes, which bindViews later passes to setTitle.
     */
    fun setTitleText(title: String?) {
        this.title = title
        if (title.isNullOrEmpty()) return

        titleBar?.setTitle(this.title ?: "")
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            articleId = it.getLongExtra("articleId", 0L)
            // A missing title extra becomes an empty string, which setTitleText stores without
            // touching the bar.
            setTitleText(it.getStringExtra("title") ?: "")
        }
    }

    override fun setupObservers() {
        // Starts a refresh, which the refresh listener set in initData turns into
        // queryArticle(articleId).
        binding?.refreshLayout?.autoRefresh()
    }

    override fun initParams() {
        // The header and the comment rows (the list's observers), and the result of a sent comment.
        viewModel?.articleDetailState?.observe(this, ResultObserver(4, this))
        viewModel?.commentData?.observe(this, ObserverDispatcher(this, 5))
        // CommentResultHandler runs only when both the binding and state.success are non-null; any
        // other state is ignored here.
        viewModel?.followData?.observe(this, Observer { state -> binding?.let { state?.success?.let(CommentResultHandler(this, it)) } })
        viewModel?.articleDetailState?.observe(this, Observer { state ->
            // 处理文章详情数据
            article = state?.success?.busData
            updateBarButtons(true)
            // Example: isNoCommentClose true gives false, which refreshInputState turns into the
            // closed layout; a null article or a false or null flag gives true.
            isCommentAllowed = article?.isNoCommentClose != true
            refreshInputState()
        })

        viewModel?.commentData?.observe(this, Observer {
            updateBarButtons(true)
        })

        viewModel?.followData?.observe(this, Observer {
            // Any state whose success is absent or not successful sets isFollow to false rather
            // than keeping the old value; with no article loaded nothing changes.
            article?.isFollow = it?.success?.isSuccessful == true
        })
    }

    override fun bindViews() {
        val dialog = DialogHost.create(this, UiMode.STANDARD)
        dialog.setBackgroundColorRes(R.color.white)
        dialog.setDirection(Direction.NORMAL)

        dialog.reset()
        //设置标题
        dialog.setTitle(title = title)
        dialog.back { finish() }
        dialog.addItem(
            isRight = true,
            iconRes = R.drawable.ic_title_bar_36_more,
            reversedIconRes = R.drawable.ic_title_bar_36_more_reversed
        ) {
            // Fetches the REPORT_REMARK_TYPE dictionary on every tap; errors are toasted through
            // the dialog and results go to ReportOptionsCallback.
            AppScope.instance.getDictData(DictType.REPORT_REMARK_TYPE,
                { dialog.showViewToast(it) }) {
                it.fetchData(success = ReportOptionsCallback(this@FeedDetailActivity))
            }
        }
        // Kept so that setTitleText can update the bar after this point.
        titleBar = dialog
    }

    override fun initViews() {
        AppUtilsKt.getActivityPermissionRequester(this).statusBarDarkFont(true)
    }

    override fun initData() {
        binding?.apply {
            commentAdapter = createMultiTypeAdapter(listView).apply {
                // Row clicks go to onBinderClick, which reacts only to the error placeholders.
                onClickListener = this@FeedDetailActivity::onBinderClick
            }
            refreshLayout.apply {
                setOnRefreshListener { viewModel?.queryArticle(articleId) }
                // Load-more asks only for more comments with false as the second argument, while
                // pull-to-refresh reloads the article itself.
                setOnLoadMoreListener { viewModel?.queryCommentList(articleId, false) }
            }
        }
        binding?.apply {
            titleBar.apply {
                // Five buttons are added; updateBarButtons later syncs LIKE, FAVORITES and
                // COMMENT, and taps on any of them go to BarActionDispatcher.
                BarButton.addButton(this, ActionType.FAVORITES)
                BarButton.addButton(this, ActionType.LIKE)
                BarButton.addButton(this, ActionType.COMMENT)
                BarButton.addButton(this, ActionType.TOP)
                BarButton.addButton(this, ActionType.SHARE)
                setAction(BarActionDispatcher(this@FeedDetailActivity, this))
            }
            searchInput.addTextChangedListener(CommentInputWatcher(this@FeedDetailActivity))

            val hideHandler = HeaderHideHandler(this@FeedDetailActivity)
            val showHandler = HeaderShowHandler(this@FeedDetailActivity)

            // Follows the soft keyboard through layout changes of the window
            keyboardListener = KeyboardVisibilityListener(this@FeedDetailActivity, showHandler, hideHandler).apply {
                window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
            }

            backButton.apply {
                // The highlight icon is mapped to the selected state only; the normal and pressed
                // states share one icon.
                setImageDrawable(
                    createStateListDrawableFromView(
                        normal = R.drawable.ic_icon_20_send,
                        pressed = R.drawable.ic_icon_20_send,
                        selected = R.drawable.ic_icon_20_send_highlight,
                    )
                )
                // Sends whatever text the input holds at click time, an empty string included.
                setOnClickListener { viewModel?.postComment(articleId, searchInput.text.toString()) }
            }
        }
    }

    /**
     * Hiding sets rootLayout to GONE and skips the rest; showing makes it VISIBLE and, only when
     * an article is loaded, copies its like and favorite flags and its like and comment labels
     * onto the bar.
     */
    fun updateBarButtons(show: Boolean) {
        binding?.rootLayout?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            article?.let { article ->
                article.viewsNum
                binding?.titleBar?.apply {
                    setItemSelected(ActionType.LIKE, article.isLike)
                    setItemSelected(ActionType.FAVORITES, article.isFavorites)
                    setItemTitle(ActionType.LIKE, article.likeDesc)
                    setItemTitle(ActionType.COMMENT, article.commentDesc)
                }
            }
        }
    }

    fun refreshInputState() {
        binding?.apply {
            // Closed comments take priority over focus: with isCommentAllowed false and
            // isCommentFocused true, this first branch still runs, showing an activated send
            // button and hiding the bar.
            if (!isCommentAllowed) {
                backButton.isActivated = true
                backButton.visibility = View.VISIBLE
                titleBar.visibility = View.GONE
            } else if (isCommentFocused) {
                // 直接使用 send 发送评论
                backButton.visibility = View.VISIBLE
                backButton.isActivated = false
                titleBar.visibility = View.GONE
            } else {
                // 只有输入框
                backButton.visibility = View.GONE
                backButton.isActivated = false
                titleBar.visibility = View.VISIBLE
            }
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only the error-page and network-error placeholders react, by restarting the refresh;
        // clicks on every other row are ignored.
        if (binder is ErrorPageItem || binder is NetErrorItem) {
            // 加载失败
            binding?.refreshLayout?.autoRefresh()
        }
    }

    companion object{
        const val binderIndex = 0
    }
}
