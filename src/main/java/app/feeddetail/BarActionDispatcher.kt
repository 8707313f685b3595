/*
 * Dispatches taps on the feed detail bottom bar to actions keyed by ActionButton type. Like and
 * top only go one way: an unselected tap sends the request, and a selected tap only toasts that it
 * cannot be undone. Favorites adds or removes depending on the current state, and share fetches
 * share data and opens a share dialog. Result messages are toasted on the activity's title bar,
 * which is also where item selection and titles change. Nothing is sent when that bar is missing.
 */
package app.feeddetail

import com.kotlin.android.ktx.ext.core.getActivity
import androidx.fragment.app.FragmentActivity
import app.scope.AddFavoritesCoroutine
import app.scope.AppScope
import app.scope.DelFavoritesCoroutine
import app.scope.ShareTask
import share4.SharePlatform
import app.share2.ShareDialogFragment
import app.util2.EventBusUtils
import app.util2.showViewToast
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.bus.EventTopSate
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.widget.bar.BarButton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ui.action.ActionButton

/**
 * 底部操作栏按钮点击分发器
 */
class BarActionDispatcher(
    private val activity: FeedDetailActivity,
    private val button: BarButton
) : (ActionButton.ActionType, Boolean) -> Unit {
    /**
     * selected is the item's state at tap time, because every branch that updates the bar sets the
     * item to !selected. Types other than LIKE, TOP, FAVORITES and SHARE fall to the empty else.
     */
    override fun invoke(actionType: ActionButton.ActionType, selected: Boolean) {
        when (actionType) {
            // LIKE calls launchTop with 1, the article id and null; its first callback toasts a
            // message on the title bar and the second handles the result.
            ActionButton.ActionType.LIKE -> {
                if (!selected) {
                    // If binding or titleBar is null, no request is made and no toast appears.
                    activity.binding?.titleBar?.let { view ->
                        AppScope.instance.launchTop(
                            1,
                            activity.articleId,
                            null,
                            { msg -> view.showViewToast(msg) },
                            {
                                // When the result reports success, the like item is marked
                                // selected, its title is set from the article's likeDesc, and an
                                // EventLikeSate is posted for other screens.
                                result ->
                                view.showViewToast(result.bizMsg)
                                if (result.isSuccessful) {
                                    view.setItemSelected(ActionButton.ActionType.LIKE, !selected)
                                    // The title changes only when likeDesc returns non-null;
                                    // otherwise the old title stays.
                                    activity.article?.likeDesc(!selected)?.let {
                                        view.setItemTitle(ActionButton.ActionType.LIKE, it)
                                    }
                                    EventBusUtils.postLiveEvent(EventLikeSate(activity.articleId, !selected))
                                }
                            }
                        )
                    }
                } else {
                    // A selected like cannot be withdrawn, so this toast on the button itself is
                    // the only effect.
                    button.showViewToast("不能取消点赞")
                }
            }

            // TOP mirrors LIKE but calls top with just the article id, and never changes an item
            // title.
            ActionButton.ActionType.TOP -> {
                if (!selected) {
                    activity.binding?.titleBar?.let {
                        view ->
                        AppScope.instance.top(
                            activity.articleId,
                            { msg -> view.showViewToast(msg) },
                            {
                                result ->
                                view.showViewToast(result.bizMsg)
                                // As in the like branch, the TOP item and its event change only
                                // when the result reports success.
                                if (result.isSuccessful) {
                                    view.setItemSelected(ActionButton.ActionType.TOP, !selected)
                                    EventBusUtils.postLiveEvent(EventTopSate(activity.articleId, !selected))
                                }
                            }
                        )
                    }
                } else {
                    // As with unliking, a selected TOP item only toasts on the button.
                    button.showViewToast("不能取消顶一下")
                }
            }

            // FAVORITES toggles. A selected item launches DelFavoritesCoroutine and an unselected
            // one launches AddFavoritesCoroutine, each in a fresh MainScope and both with a null
            // last argument.
            ActionButton.ActionType.FAVORITES -> {
                activity.binding?.titleBar?.let { view ->
                    if (selected) {
                        MainScope().launch(
                            block = DelFavoritesCoroutine(
                                AppScope.instance,
                                activity.articleId,
                                { msg -> view.showViewToast(msg) },
                                {
                                    result ->
                                    view.showViewToast(result.bizMsg)
                                    // Unlike LIKE and TOP, the item flips to !selected on any
                                    // result reaching this callback; isSuccessful is not checked.
                                    view.setItemSelected(ActionButton.ActionType.FAVORITES, !selected)
                                },
                                null
                            )
                        )
                    } else {
                        MainScope().launch(
                            block = AddFavoritesCoroutine(
                                AppScope.instance,
                                activity.articleId,
                                { msg -> view.showViewToast(msg) },
                                {
                                    result ->
                                    view.showViewToast(result.bizMsg)
                                    // As with removal, the new state is set without a success
                                    // check.
                                    view.setItemSelected(
                                        ActionButton.ActionType.FAVORITES,
                                        !selected
                                    )
                                },
                                null
                            )
                        )
                    }
                }
            }

            // SHARE launches ShareTask in a new MainScope. Its result callback unwraps the data
            // through fetchData instead of checking isSuccessful.
            ActionButton.ActionType.SHARE -> {
                activity.binding?.titleBar?.let {
                    view ->
                    MainScope().launch(
                        block = ShareTask(
                            AppScope.instance,
                            activity.articleId,
                            { msg -> view.showViewToast(msg) },
                            { result ->
                                with(result) {
                                    // doOnError toasts bizMsg. doOnBusiness maps title,
                                    // descContent, link and imgUrl into a ShareEntity, and shows
                                    // it only if the title bar's activity is a FragmentActivity.
                                    fetchData(
                                        doOnError = { view.showViewToast(bizMsg) },

                                        doOnBusiness = { share ->
                                            val shareEntity = ShareEntity(
                                                title = share.title,
                                                summary = share.descContent,
                                                targetUrl = share.link,
                                                imageUrl = share.imgUrl
                                            )

                                            (view.getActivity() as? FragmentActivity)?.let {
                                                (it.supportFragmentManager.findFragmentByTag("tag_fragment_share") as? ShareDialogFragment ?: ShareDialogFragment().also { dialog ->
                                                    dialog.show(
                                                        it.supportFragmentManager,
                                                        "tag_fragment_share"
                                                    )
                                                }).apply {
                                                    // The apply runs on either the ShareDialogFragment
                                                    // already registered under tag_fragment_share or a
                                                    // new one just shown under that tag, so an existing
                                                    // dialog is reused and receives the new entity.
                                                    setCancelable(true)
                                                    // If the platform array is empty, the let returns
                                                    // before any list is built.
                                                    arrayOf<SharePlatform>().let { platformArr ->
                                                        if (platformArr.isEmpty()) return@let
                                                        val groupedPlatformList =
                                                            mutableListOf<List<SharePlatform>>()
                                                        val platformList1 =
                                                            arrayListOf<SharePlatform>()
                                                        val platformList2 =
                                                            arrayListOf<SharePlatform>()
                                                        val platformList3 =
                                                            arrayListOf<SharePlatform>()
                                                        // Platforms are bucketed by index: 0 to 3, 4 to 7
                                                        // and 8 to 11, and anything from 12 up is dropped.
                                                        // With 10 platforms the buckets hold 4, 4 and 2.
                                                        platformArr.forEachIndexed { index, platform ->
                                                            when {
                                                                index <= 3 -> platformList1
                                                                4 <= index && index < 8 -> platformList2
                                                                8 <= index && index < 12 -> platformList3
                                                                else -> null
                                                            }?.add(platform)
                                                        }
                                                        // Only non-empty buckets reach addNonEmptyGroup, in
                                                        // first, second, third order.
                                                        if (platformList1.isNotEmpty()) {
                                                            groupedPlatformList.addNonEmptyGroup(platformList1)
                                                        }
                                                        if (platformList2.isNotEmpty()) {
                                                            groupedPlatformList.addNonEmptyGroup(platformList2)
                                                        }
                                                        if (platformList3.isNotEmpty()) {
                                                            groupedPlatformList.addNonEmptyGroup(platformList3)
                                                        }
                                                    }

                                                    // The entity is set last on whichever dialog
                                                    // instance was chosen above, together with a null
                                                    // share listener.
                                                    setShareEntity(shareEntity)
                                                        .setOnShareListener(null)
                                                }
                                            }
                                        }
                                    )
                                }
                            },
                            null
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
