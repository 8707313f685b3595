/*
 * Fills the report detail screen from an Article, doing nothing when the activity's binding is
 * null. It splits the comma-separated urlList and picks one of three media layouts by URL count: a
 * single image or video frame, a two-image row, or a grid adapter. It then fills the avatar, name,
 * duration, content and verdict views and attaches click listeners. A video thumbnail arrives
 * asynchronously and reaches the view through TaggedBitmapSetter, which checks the view's tag.
 */
package app.report

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.view.View
import androidx.core.view.isGone
import app.circle.adapter.ActionClickListener
import app.circle.adapter.ClickDispatcher
import app.circle.adapter.DispatchClickListener
import app.circle.adapter.MiscClickListener
import app.feed.FeedImageItem
import app.feed.PreviewClickListener
import app.feed.ReportImageClickListener
import app.feed.ReportImageSwitchClickListener
import app.feed.ReportPreviewClickListener
import com.kotlin.android.media.coil.ext.loadImage
import app.scope.AppScope
import com.cyverio.dfen.R
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class ArticleBinder(val activity: ReportDetailActivity) : Function1<Article, Unit> {

    override fun invoke(data: Article) {
        activity.binding?.apply {

            // urlList 以逗号分隔，末尾可能带有逗号
            val urlList = data.urlList
            // The literal text "null" is treated the same as a missing list, so no media layout is
            // touched.
            if (!urlList.isNullOrEmpty() && urlList != "null") {
                // Dropping one trailing comma keeps split from adding an empty URL. For example,
                // "a,b," becomes "a,b" and splits into two URLs, which gives the two-image layout.
                // Without this step, "a,b," would split into ["a", "b", ""], and those three
                // entries would select the grid.
                val list = if (urlList.endsWith(",")) {
                    urlList.substring(0, urlList.length - 1).split(",")
                } else {
                    urlList.split(",")
                }


                if (list.isNotEmpty()) {

                    // isVideo only changes the single-item layout and the listeners set below. The
                    // two-image layout and the grid ignore it.
                    var isVideo = data.isVideo
                    var firstUrl = if (list.isNotEmpty()) list[0] else ""

                    // Exactly one of the three containers is made visible in each branch, and the
                    // other two are hidden.
                    if (list.size == 1) {
                        // 一张图片加载
                        feedImage1.feedImageRoot1.visibility = View.VISIBLE
                        feedImage2.feedImageRoot2.visibility = View.GONE
                        recyclerView.visibility = View.GONE

                        feedImage1.playActionView.visibility = if (isVideo) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // 加载图片或视频的第一帧图片
                        if (isVideo) {
                            feedImage1.image1.visibility = View.GONE
                            feedImage1.video1.visibility = View.VISIBLE

                            // The tag is set before the request starts. When the thumbnail
                            // arrives, TaggedBitmapSetter compares it with this tag, so a result
                            // for an earlier URL is dropped once the view has been bound to
                            // another URL.
                            feedImage1.video1.tag = firstUrl
                            // The placeholder stays visible until the thumbnail callback replaces
                            // it.
                            feedImage1.video1.setImageResource(R.drawable.default_image)

                            // 异步加载，用 tag 判断避免同一个 view 显示错误的图片
                            AppScope.instance.getVideoThumb(firstUrl, TaggedBitmapSetter(feedImage1.video1, firstUrl))
                        } else {
                            feedImage1.image1.visibility = View.VISIBLE
                            feedImage1.video1.visibility = View.GONE

                            feedImage1.image1.loadImage(
                                firstUrl,
                                isVideo = isVideo
                            )
                        }
                    } else if (list.size == 2) {
                        // 两张图片加载
                        feedImage1.feedImageRoot1.visibility = View.GONE
                        feedImage2.feedImageRoot2.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE

                        feedImage2.image1.loadImage(list[0])
                        feedImage2.image2.loadImage(list[1])
                    } else {
                        // 多张图片加载
                        feedImage1.feedImageRoot1.visibility = View.GONE
                        feedImage2.feedImageRoot2.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE

                        val adapter = recyclerView.createMultiTypeAdapter()
                        val dataList = ArrayList<MultiTypeBinder<*>>()

                        // Each grid item gets its own URL together with the whole list.
                        list.mapTo(dataList) {FeedImageItem(it, list) }

                        adapter.notifyAdapterDataSetChanged(dataList)
                    }

                    // These four listeners are attached whichever layout was chosen. Each gets the
                    // same parsed list, and views in a hidden container only receive taps once
                    // they are shown.
                    feedImage1.video1.setOnClickListener(PreviewClickListener(isVideo, list, 1))
                    feedImage1.image1.setOnClickListener(ReportPreviewClickListener(isVideo, list, 2))

                    feedImage2.image1.setOnClickListener(ReportImageClickListener(list, 1))
                    feedImage2.image2.setOnClickListener(ReportImageSwitchClickListener(list, 2))
                }
            }

            avatarLayout.let {
                // A null imageUrl is passed on as an empty string, with the default avatar
                // resource given as the fallback.
                it.avatarView.loadImage(data.imageUrl.orEmpty(), defaultImgRes = R.drawable.ic_default_avatar)

                // The VIP badge is hidden unless isShowVIP is true.
                it.vipView.isGone = !data.isShowVIP
            }

            nameView.text = data.userName.toString()
            browseView.text = data.durationTime.toString()
            contentView.text = data.content.toString()

            avatarLayout.avatarView.setOnClickListener(DispatchClickListener(data, 6))
            contentView.setOnClickListener(ActionClickListener(data, 8))

            // The action row and stateView are complementary: once either verdict flag is set, the
            // actions hide and the verdict label shows.
            actionLayout.isGone = data.isAgree || data.isDisagree

            stateView.isGone = !(data.isAgree || data.isDisagree)
            // isAgree is checked first, so its text wins if both flags are true. With neither flag
            // set the text is empty, and the view is already hidden.
            stateView.text = if (data.isAgree) {
                "举报属实"
            } else if (data.isDisagree) {
                "举报不实"
            } else {
                ""
            }

            feedTitleView.setOnClickListener(ClickDispatcher(activity, 8))

            nameView.setOnClickListener(MiscClickListener(activity, 8))
        }
    }
}
