/*
 * List item for a user row that can be followed. It binds the avatar, VIP flag and name, draws the
 * follow button from the User's flags, and wires the row and button clicks. updateFollowButton is
 * public so that FollowCallback, FollowResultCallback and UnfollowCallback can redraw the button
 * after changing the same User object. Those callbacks also read showAction to choose which flags
 * to set. With a null user, neither method changes anything.
 */
package app.follow

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.DispatchClickListener
import com.kotlin.android.media.coil.ext.loadImage
import com.cyverio.dfen.databinding.ItemUserFollowBinding
import app.util.CommonUtils
import app.util2.getColorValue
import com.cyverio.dfen.R
import com.kotlin.android.app.data.login.User

class UserFollowItem(
    private val user: User?,
    val showAction: Boolean
) : BaseItem() {

    override fun getLayoutRes() = R.layout.item_user_follow

    /**
     * Any UserFollowItem counts as the same item as any other, whatever user it holds.
     */
    override fun isSameItem(other: BaseItem) = other is UserFollowItem

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {

        binding as ItemUserFollowBinding

        user?.let { data ->

            binding.userAvatarTitleView.url = data.imageUrl
            binding.userAvatarTitleView.vip = data.isShowVIP
            binding.userAvatarTitleView.nickname = data.userName

            updateFollowButton(binding)

            binding.root.setOnClickListener(DispatchClickListener(data, 6))
            // FollowClickListener gets the User, this item and the binding, the same three values
            // the follow callbacks are built from.
            binding.action.setOnClickListener(FollowClickListener(data, this, binding))
        }
    }

    /**
     * Flags are checked in the order not followed, followed, mutual, and the first true one wins.
     * Each state shows the button with a 1dp stroke and 12dp corners. Not followed uses
     * color_1ce78a for both stroke and text. The two followed states share a color_e7e7e7 stroke
     * and color_333333 text and differ only in label.
     */
    fun updateFollowButton(binding: ItemUserFollowBinding) {

        user?.let { data ->

            when {
                data.isNotFollowed -> {

                    binding.action.visibility = View.VISIBLE

                    binding.action.setShapeBackground(
                        strokeColor = R.color.color_1ce78a,
                        strokeWidth = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 1f).toInt(),
                        cornerRadius = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    )

                    binding.action.setTextColor(getColorValue(R.color.color_1ce78a))
                    binding.action.text = "+ 关注"
                }

                data.isFollowed -> {

                    binding.action.visibility = View.VISIBLE

                    binding.action.setShapeBackground(
                        strokeColor = R.color.color_e7e7e7,
                        strokeWidth = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 1f).toInt(),
                        cornerRadius = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    )

                    binding.action.setTextColor(getColorValue(R.color.color_333333))
                    binding.action.text = "√ 已关注"
                }

                data.isMutualFollowed -> {

                    binding.action.visibility = View.VISIBLE

                    binding.action.setShapeBackground(
                        strokeColor = R.color.color_e7e7e7,
                        strokeWidth = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 1f).toInt(),
                        cornerRadius = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    )

                    binding.action.setTextColor(getColorValue(R.color.color_333333))
                    binding.action.text = "互相关注"
                }

                else -> {
                    // With no flag set, the button is hidden, but its earlier background, color
                    // and text are left as they were.
                    binding.action.visibility = View.GONE
                }
            }
        }
    }
}
