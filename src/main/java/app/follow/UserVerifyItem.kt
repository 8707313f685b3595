/*
 * Binds one verification row for a user, showing avatar, VIP flag and name, and sets three click
 * targets. A row click opens the user's page through ActionClickListener2 with code 7. Reject goes
 * to BoundClickDispatcher and agree goes to ModeClickListener, each given the user, this item and
 * the binding.
 */
package app.follow

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener2
import app.dict.BoundClickDispatcher
import app.image.CoilUtils
import com.cyverio.dfen.databinding.ItemUserVerifyBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.login.User

class UserVerifyItem(val user: User?, val userId: Long) : BaseItem() {

    override fun getLayoutRes() = R.layout.item_user_verify

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemUserVerifyBinding
        // A null user binds nothing and attaches no listeners.
        if (user != null) {
            binding.userAvatarTitleView.url = user.imageUrl
            binding.userAvatarTitleView.vip = user.isShowVIP

           binding.userAvatarTitleView.nickname =  user.userName
            binding.root.setOnClickListener(ActionClickListener2(this@UserVerifyItem, actionType = 7))
            binding.reject.setOnClickListener(BoundClickDispatcher(user, this@UserVerifyItem, binding, 2))
            binding.agree.setOnClickListener(ModeClickListener(user, this@UserVerifyItem, binding, 0))
        }
    }

    override fun isSameItem(other: BaseItem) = other is UserVerifyItem

}
