/*
 * Binds one search-result user row: the avatar view's image, badge, nickname, level and node type
 * come from a User, and an action button shows the follow state. onPostBind fills the row and
 * wires the clicks. A click on the action goes to the companion's onFollowClick, which calls
 * addFollow or cancelFollow through AppScope. In the result callback it changes the same User
 * object and runs bindActionButton again on the same binding, so the button is redrawn from the
 * User's flags and not from the response.
 */
package com.cyverio.dfen.search.binder

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemSearchUserBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.ktx.ext.core.getColor
import app.util2.showToast

/**
 * user is optional; when it is null, onPostBind leaves the row's views as inflated and sets no
 * click listeners.
 */
class SearchUserItemBinder(val user: User? = null) : MultiTypeBinder<ItemSearchUserBinding>() {

    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is SearchUserItemBinder
    }

    override fun getLayoutRes(): Int = R.layout.item_search_user

    override fun onPostBind(binding: ItemSearchUserBinding, position: Int) {
        super.onPostBind(binding, position)
        binding.action.tag = this
        // All binding and listener setup happens only for a non-null user, and the lambdas capture
        // it, so clicks always act on this binder's User instance.
        user?.let {
            binding.userAvatarTitleView.let { userAvatarTitleView ->
                userAvatarTitleView.url = it.imageUrl
                userAvatarTitleView.showV = it.isShowV
                userAvatarTitleView.nickname = it.userName
                userAvatarTitleView.level = it.identity
                userAvatarTitleView.nodeType = it.nodeType
            }
            bindActionButton(binding)
            binding.root.setOnClickListener { _ ->
                getMainProvider().navigateToUser(it.userId)
            }
            // This binder and its binding are passed along so the network callback can redraw the
            // button on the row that was clicked.
            binding.action.setOnClickListener { _ ->
                onFollowClick(it, this, binding)
            }
        }
    }


    private fun bindActionButton(binding: ItemSearchUserBinding) {
        user?.let {
            // The first true flag wins, so a User reporting several flags shows the not-followed
            // state; with none set, the button is GONE and cannot be clicked.
            when {
                it.isNotFollowed -> {
                    binding.action.showNotFollowedState()
                }

                it.isFollowed -> {
                    binding.action.showFollowedState()
                }

                it.isMutualFollowed -> {
                    binding.action.showMutualFollowedState()
                }

                else -> {
                    binding.action.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The button gets a 1dp outline in primaryColor with 12dp corners; dp are converted with the
     * system display metrics and the stroke width is truncated, e.g. 1dp at density 2.75 gives
     * 2.75 and then 2px.
     */
    private fun TextView.showNotFollowedState() {
        visibility = View.VISIBLE
        setShapeBackground(
            strokeColor = R.color.primaryColor,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )
        setTextColor(getColor(R.color.primaryColor))
        text = "+ 关注"
    }

    /**
     * Uses the same 1dp outline and 12dp corners as the not-followed state, with aaaaaa text and
     * the followed label.
     */
    private fun TextView.showFollowedState() {
        visibility = View.VISIBLE
        setShapeBackground(
            strokeColor = 2131099848,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )
        setTextColor(getColor(R.color.aaaaaa))
        text = "√ 已关注"
    }

    /**
     * Uses the same outline and text colour as the followed state; only the label differs, to mark
     * a mutual follow.
     */
    private fun TextView.showMutualFollowedState() {
        visibility = View.VISIBLE
        setShapeBackground(
            strokeColor = 2131099848,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )
        setTextColor(getColor(R.color.aaaaaa))
        text = "互相关注"
    }

    companion object {

        /**
         * In each call the first lambda receives a message that is only toasted; the second
         * receives a result whose bizMsg is always toasted before any state change.
         */
        private fun onFollowClick(
            user: User,
            binder: SearchUserItemBinder,
            binding: ItemSearchUserBinding
        ) {
            when {
                user.isNotFollowed -> {
                    AppScope.instance.addFollow(user.userId, {
                        showToast(AppContextProvider.getContext(), it, 0)
                    }, {
                        val message = it.bizMsg
                        showToast(AppContextProvider.getContext(), message, 0)
                        // Only a successful follow changes state: isFollow takes the value kept in
                        // preFollow, restoring whatever follow value was saved when the follow was
                        // last cancelled.
                        if (it.isSuccessful) {
                            user.isFollow = user.preFollow
                            refreshActionButton(binder, binding)
                        }
                    })
                }

                user.isFollowed -> {
                    AppScope.instance.cancelFollow(user.userId, {
                        showToast(AppContextProvider.getContext(), it, 0)
                    }, {
                        val message = it.bizMsg
                        showToast(AppContextProvider.getContext(), message, 0)
                        // Saves the current follow value into preFollow before the user is marked
                        // not followed, so a later follow can restore it; only a successful
                        // cancel changes state.
                        if (it.isSuccessful) {
                            user.preFollow = user.isFollow
                            user.isNotFollowed = true
                            refreshActionButton(binder, binding)
                        }
                    })
                }

                // Cancelling a mutual follow takes the same path as cancelling a plain follow, so
                // both end in the not-followed state.
                user.isMutualFollowed -> {
                    AppScope.instance.cancelFollow(user.userId, {
                        showToast(AppContextProvider.getContext(), it, 0)
                    }, {
                        val message = it.bizMsg
                        showToast(AppContextProvider.getContext(), message, 0)
                        if (it.isSuccessful) {
                            user.preFollow = user.isFollow
                            user.isNotFollowed = true
                            refreshActionButton(binder, binding)
                        }
                    })
                }
            }
        }

        /**
         * Lets the companion's callbacks reach the instance's private bindActionButton, which
         * redraws from the changed User on the binding captured when the click happened, if that
         * binding still shows this binder's row.
         */
        private fun refreshActionButton(
            binder: SearchUserItemBinder,
            binding: ItemSearchUserBinding
        ) {
            if (binding.action.tag === binder) {
                binder.bindActionButton(binding)
            }
        }
    }
}
