/*
 * Binds the header row of a personal detail list from an optional User: avatar, blurred
 * background, name with role and node badges, sex icon, follow and fan counts, and a follow
 * button. During binding, the User's follow flags pick the button label. On click, the companion's
 * handler follows or unfollows through AppScope. It then writes the new state back into the same
 * User object and edits the bound button directly, so a later rebind reads the changed flags. When
 * the User is null, nothing is bound.
 */
package com.cyverio.dfen.mine.binder

import app.util2.getColorValue
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemPersonalDetailHeaderBinding
import com.cyverio.dfen.scope.AppScope
import com.cyverio.dfen.widget.UserAvatarTitleView
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.photo.ext.showPhotoPreview
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.text.setAbsoluteSize
import app.text.setBold
import app.text.setColor
import app.text.toSpan
import app.util2.showToast

class PersonalDetailHeaderBinder(private val user: User? = null) :
    MultiTypeBinder<ItemPersonalDetailHeaderBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_personal_detail_header

    /**
     * Any other instance of this class counts as having the same content, whatever User it holds.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is PersonalDetailHeaderBinder
    }

    companion object {
        /**
         * Opens a one-image preview starting at index 0; a null url, which binding passes for a
         * missing or empty image, opens nothing.
         */
        private fun openAvatarPreview(url: String?, view: View) {
            if (url != null) {
                view.showPhotoPreview(listOf(url), 0)
            }
        }

        /**
         * Picks the request from the User's flags: a not-followed user is followed, a followed or
         * mutually followed user is unfollowed, and any other state does nothing. In each call,
         * the first lambda toasts the string it is given.
         */
        private fun onFollowClick(u: User, binding: ItemPersonalDetailHeaderBinding, view: View) {
            if (u.isNotFollowed) {
                AppScope.instance.addFollow(u.userId, {
                    AppContextProvider.getCurrentActivity().showToast(it, 0)
                }) {
                    AppContextProvider.getCurrentActivity().showToast(it.bizMsg, 0)
                    // The reply's bizMsg is toasted either way, but only a successful follow flips
                    // the flag and changes the label.
                    if (it.isSuccessful) {
                        u.isFollowed = true
                        binding.action.isVisible = true
                        binding.action.text = "已关注"
                    }
                }
            } else if (u.isFollowed || u.isMutualFollowed) {
                AppScope.instance.cancelFollow(u.userId, {
                    AppContextProvider.getCurrentActivity().showToast(it, 0)
                }) {
                    if (it.isSuccessful) {
                        u.isNotFollowed = true
                        binding.action.isVisible = true
                        binding.action.text = "+ 关注"
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(binding: ItemPersonalDetailHeaderBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        user?.let {
            // An empty URL becomes null so the preview click and the blurred background treat it
            // the same as no image; the avatar card itself still gets the raw value.
            val imageUrl = if (user.imageUrl.isNullOrEmpty()) null else user.imageUrl
            binding.avatarCard.apply {
                url = user.imageUrl
                showV = user.isShowV
                level = user.identity
                setOnClickListener { openAvatarPreview(imageUrl, it) }
            }
            binding.avatarBg.loadImage(imageUrl, blurRadius = 15f, blurSampling = 5f)
            binding.titleView.text = user.userName

            UserAvatarTitleView.setNicknameColor(binding.titleView, user.identity, true)
            // Badge sizes are converted from dp with the system display metrics: at density 2.0,
            // 16dp gives 32px and 18dp gives 36px, and toInt drops any fraction.
            UserAvatarTitleView.setNodeTypeDrawable(
                binding.titleView,
                user.nodeType,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
            )

            if (user?.isMale == true) {
                binding.sexView.isVisible = true
                binding.sexView.setImageResource(R.drawable.mine_icon_male)
            } else if (user?.isFemale == true) {
                binding.sexView.isVisible = true
                binding.sexView.setImageResource(R.drawable.mine_icon_female)
            } else {
                binding.sexView.isVisible = false
                binding.sexView.setImageDrawable(null)
            }
            // Builds a plain label followed by the count in bold, theme-colored 14sp text; for
            // followNum 12 the text reads 关注 12 with only 12 styled.
            binding.followView.text = "关注 ".toSpan().append(
                "${user.followNum}".toSpan().setBold()
                    .setColor(color = getColorValue(R.color.color_uniform_primary_theme600))
                    .setAbsoluteSize(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics).toInt()
                    )
            )
            binding.fansView.text = "粉丝 ".toSpan().append(
                "${user.fansNum}".toSpan().setBold()
                    .setColor(color = getColorValue(R.color.color_uniform_primary_theme600))
                    .setAbsoluteSize(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics).toInt()
                    )
            )

            // Flags are tested in this order, so the first true one sets the label; when none is
            // true, the button is hidden and its text cleared.
            if (user.isFollowed) {
                binding.action.isVisible = true
                binding.action.text = "已关注"
            } else if (user.isNotFollowed) {
                binding.action.isVisible = true
                binding.action.text = "+ 关注"
            } else if (user.isMutualFollowed) {
                binding.action.isVisible = true
                binding.action.text = "互相关注"
            } else {
                binding.action.isVisible = false
                binding.action.text = ""
            }
            // The handler holds this binder's User, so flag changes made on click stay in the
            // object this binder keeps for later binds.
            binding.action.setOnClickListener { onFollowClick(user, binding, it) }
        }
    }
}
