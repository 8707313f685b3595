/*
 * Fills the circle detail header row from an optional Circle: the cover image and its blurred
 * background, the name, description, notice, location and member text, a row of up to three member
 * avatars, and a main action button whose label and handler depend on whether the viewer owns or
 * has joined the circle. The click work goes elsewhere. Joining goes through ClickHandler action
 * 0, and chat and manager taps go through CircleDetailHeaderBinder. Member taps go through
 * ClickDispatcher action 0, which reads circle back from this item.
 */
package app.circle.adapter

import app.adapter.BaseItem
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle
import app.ui.binding2.CircleDetailHeaderItemBinding
import app.image.ImageLoader
import app.provider.ProviderLocator
import com.cyverio.dfen.circle.binder.CircleDetailHeaderBinder

class CircleHeaderItem(@JvmField val circle: Circle? = null) : BaseItem() {
    /**
     * Any two header items count as the same item, whatever circle each holds, so a list diff
     * keeps the header in one slot.
     */
    override fun isSameItem(other: BaseItem): Boolean = other is CircleHeaderItem

    override fun getLayoutRes(): Int = R.layout.item_circle_detail_header

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        // The cast holds only while getLayoutRes inflates the header layout that produces this
        // binding class.
        val l = binding as CircleDetailHeaderItemBinding
        // With a null circle nothing is bound, so a reused view keeps whatever it showed before.
        circle?.let { d ->
            ImageLoader.loadImageInto(l.avatarView, d.circleImage.toString(), 0, 0, false,
                R.drawable.ic_default_avatar)
            // The same cover image fills the background behind the avatar, but blurred.
            ImageLoader.loadImageInto(l.avatarBg, d.circleImage, 0, 0, false, 0, blurRadius = 15.0f, blurSampling = 5.0f)
            l.titleView.text = d.circleName
            l.descView.text = d.circleExplain
            l.noticeView.text = d.circleNotice
            l.cityView.text = "${d.circleProvinceName} ${d.circleCityName}"
            l.memberView.text = d.getMemberDesc()
            //头像群更新
            val images = d.imageUrl
            // A null list and an empty list both hide the whole avatar row, including the more
            // counter.
            if (images.isNullOrEmpty()) {
                l.avatarCard1.visibility = View.GONE
                l.avatarCard2.visibility = View.GONE
                l.avatarCard3.visibility = View.GONE
                l.avatarMoreView.visibility = View.GONE
            } else {
                // Each branch sets all four avatar views, because a recycled row may still show
                // cards from an earlier circle. For example, 2 urls show two cards and hide the
                // rest, and 5 urls show three cards plus the more counter.
                when(images.size) {
                    1 -> {
                        l.avatarCard1.visibility = View.VISIBLE
                        l.avatarCard2.visibility = View.GONE
                        l.avatarCard3.visibility = View.GONE
                        l.avatarMoreView.visibility = View.GONE
                        ImageLoader.loadImageInto(l.avatarView1, images[0], 0, 0, false,
                            R.drawable.ic_default_avatar)
                    }
                    2 -> {
                        l.avatarCard1.visibility = View.VISIBLE
                        l.avatarCard2.visibility = View.VISIBLE
                        l.avatarCard3.visibility = View.GONE
                        l.avatarMoreView.visibility = View.GONE
                        ImageLoader.loadImageInto(l.avatarView1, images[0], 0, 0, false,
                            R.drawable.ic_default_avatar)
                        ImageLoader.loadImageInto(l.avatarView2, images[1], 0, 0, false,
                            R.drawable.ic_default_avatar)
                    }
                    3 -> {
                        l.avatarCard1.visibility = View.VISIBLE
                        l.avatarCard2.visibility = View.VISIBLE
                        l.avatarCard3.visibility = View.VISIBLE
                        l.avatarMoreView.visibility = View.GONE
                        ImageLoader.loadImageInto(l.avatarView1, images[0], 0, 0, false,
                            R.drawable.ic_default_avatar)
                        ImageLoader.loadImageInto(l.avatarView2, images[1], 0, 0, false,
                            R.drawable.ic_default_avatar)
                        ImageLoader.loadImageInto(l.avatarView3, images[2], 0, 0, false,
                            R.drawable.ic_default_avatar)
                    }
                    else -> {
                        l.avatarCard1.visibility = View.VISIBLE
                        l.avatarCard2.visibility = View.VISIBLE
                        l.avatarCard3.visibility = View.VISIBLE
                        l.avatarMoreView.visibility = View.VISIBLE
                        ImageLoader.loadImageInto(l.avatarView1, images[0], 0, 0, false,
                            R.drawable.ic_default_avatar)
                        ImageLoader.loadImageInto(l.avatarView2, images[1], 0, 0, false,
                            R.drawable.ic_default_avatar)
                        ImageLoader.loadImageInto(l.avatarView3, images[2], 0, 0, false,
                            R.drawable.ic_default_avatar)
                        // Only lists longer than three get the counter text, which comes from the
                        // circle.
                        l.avatarMoreView.text = circle?.getAvatarMoreNumDesc()
                    }
                }
            }
            //加入圈子 和群主
            if (d.isOwner()) {
                // This label and visibility are provisional. Owners and joined members are
                // overwritten below with the chat button, so only a viewer who has not joined
                // keeps the visible join button.
                l.addView.visibility = View.INVISIBLE
                l.addView.text = "编辑圈子"
            } else {
                l.addView.visibility = if (d.isJoined()) View.INVISIBLE else View.VISIBLE
                l.addView.text = "加入圈子"
            }
            // A join tap goes to ClickHandler action 0, which does nothing for owners and
            // otherwise hides this button once the join call reports back. For owners and members,
            // the next block replaces this listener.
            l.addView.setOnClickListener(ClickHandler(d, l, 0))
            //群主和成员：群聊（先取 IM token 登录 IM，再进群聊）
            if (d.isOwner() || d.isJoined()) {
                // This runs after the join setup, so it wins for owners and members and gives both
                // a visible chat button.
                l.addView.visibility = View.VISIBLE
                l.addView.text = "群聊"
                l.addView.setOnClickListener { CircleDetailHeaderBinder(d).onAddClick2(d, l, it) }
            }
            //群主：改公告、管理员
            if (d.isOwner()) l.noticeView.setOnClickListener(BindingClickListener(d, l, 0))
            // The manager entry is shown only to owners, though its click listener is attached in
            // every case.
            l.managerView.visibility = if (d.isOwner()) View.VISIBLE else View.GONE
            l.managerView.setOnClickListener { CircleDetailHeaderBinder(d).onManagerClick(d, it) }
            //圈子编辑
            l.editView.visibility = if (d.isOwner()) View.VISIBLE else View.GONE
            // The edit entry is visible only to owners and opens the create-circle screen with
            // this circle's id.
            l.editView.setOnClickListener { ProviderLocator.mainProvider.navigateToCreateCircle(d.circleId) }
            //成员数
            l.memberView.setOnClickListener(ClickDispatcher(this, 0))
            l.avatarCard1.setOnClickListener(ClickDispatcher(this, 0))
            l.avatarCard2.setOnClickListener(ClickDispatcher(this, 0))
            l.avatarCard3.setOnClickListener(ClickDispatcher(this, 0))
        }

    }
}
