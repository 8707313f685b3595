/*
 * Binds one User into a search-user row: the avatar url, VIP flag and nickname, a row click handed
 * to ClickDispatcher, and an action click handed to FollowClickListener with this item and
 * binding. updateFollowButton draws the action button from the user's follow state; it runs on
 * bind and again from the follow result actions. With a null user nothing is bound, and the views
 * keep what they held.
 */
package app.follow2

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.callback.ClickDispatcher
import com.cyverio.dfen.databinding.ItemSearchUserBinding
import app.util.CommonUtils.toPixels
import app.util2.getColorValue
import com.cyverio.dfen.R
import com.kotlin.android.app.data.login.User

/**
 * 用户列表实体
 */
class UserItem(val user: User? = null) : BaseItem() {

    override fun getLayoutRes(): Int {
        return R.layout.item_search_user
    }

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        val currentBinding = binding as ItemSearchUserBinding
        user?.also {
            currentBinding.userAvatarTitleView.url = it.getImageUrl()
            currentBinding.userAvatarTitleView.vip = it.isShowVIP()
            currentBinding.userAvatarTitleView.nickname = it.getUserName()
            updateFollowButton(currentBinding)
            currentBinding.root.setOnClickListener(ClickDispatcher(it, 11))
            currentBinding.action.setOnClickListener(FollowClickListener(it, this, currentBinding))
        }
    }

    fun updateFollowButton(binding: ItemSearchUserBinding) {
        user?.also {
            // Branches are checked in order and the first true one wins, so a user reporting not
            // followed shows the follow label even if another check also holds.
            when {
                it.isNotFollowed() -> { //未关注
                    binding.action.apply {
                        // Visibility is reset in each shown branch because an earlier call may
                        // have set it to GONE.
                        visibility = View.VISIBLE
                        setShapeBackground(
                            strokeColor = R.color.color_1ce78a,
                            strokeWidth = toPixels(1, 1).toInt(),
                            cornerRadius = toPixels(1, 12)
                        )
                        setTextColor(getColorValue(R.color.color_1ce78a))
                        text = "+ 关注"
                    }
                }
                it.isFollowed() -> { //已关注
                    binding.action.apply {
                        visibility = View.VISIBLE
                        setShapeBackground(
                            strokeColor = R.color.color_e7e7e7,
                            strokeWidth = toPixels(1, 1).toInt(),
                            cornerRadius = toPixels(1, 12)
                        )
                        setTextColor(getColorValue(R.color.color_333333))
                        text = "√ 已关注"
                    }
                }
                it.isMutualFollowed() -> { //互相关注
                    binding.action.apply {
                        visibility = View.VISIBLE
                        setShapeBackground(
                            strokeColor = R.color.color_e7e7e7,
                            strokeWidth = toPixels(1, 1).toInt(),
                            cornerRadius = toPixels(1, 12)
                        )
                        setTextColor(getColorValue(R.color.color_333333))
                        text = "互相关注"
                    }
                }
                else -> binding.action.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Any two UserItems count as the same item, whatever user they carry.
     */
    override fun isSameItem(item: BaseItem): Boolean {
        return item is UserItem
    }

}
