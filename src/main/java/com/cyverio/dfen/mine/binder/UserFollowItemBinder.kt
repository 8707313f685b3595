/*
 * Renders one user row in a follow list and drives its follow button. onBindViewHolder fills the
 * avatar view from the User and wires two clicks: the row opens the user's home page, and the
 * button goes to onFollowClick. onFollowClick sends an add or cancel request chosen from the
 * User's follow flags. Its result callback changes those flags on the same User object, then calls
 * bindFollowAction to redraw the button from them. mutualOnly decides which flags are set after
 * each request.
 */
package com.cyverio.dfen.mine.binder

import app.util2.getColorValue
import app.util2.showToast
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemUserFollowBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * user may be null, and then binding leaves the row's views untouched; mutualOnly is fixed for
 * each binder and is read only in the follow callbacks.
 */
class UserFollowItemBinder(val user: User?, val mutualOnly: Boolean) :
    MultiTypeBinder<ItemUserFollowBinding>() {

    /**
     * Any two UserFollowItemBinder instances count as the same content, whatever their users or
     * flags, so this check never reports a change between them.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is UserFollowItemBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_user_follow
    }

    override fun onBindViewHolder(binding: ItemUserFollowBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        // Inside apply, this is the User, so bare property names read from it and both lambdas
        // capture that same User; the binder is reached through the labelled this.
        user?.apply {
            val avatarTitleView = binding.userAvatarTitleView
            avatarTitleView.url = imageUrl
            avatarTitleView.showV = isShowV
            avatarTitleView.nickname = userName
            avatarTitleView.level = identity
            avatarTitleView.nodeType = nodeType
            bindFollowAction(binding)
            binding.root.setOnClickListener {
                openUserProfile(this, it)
            }
            binding.action.setOnClickListener {
                // The binding is captured so the asynchronous follow result can redraw this same
                // button.
                onFollowClick(this, this@UserFollowItemBinder, binding, it)
            }
        }
    }

    private fun bindFollowAction(binding: ItemUserFollowBinding) {
        user?.apply {
            // Checks run in order and the first true flag wins. If none of the three flags is set,
            // the button is set to GONE, which also frees its space.
            when {
                isNotFollowed -> {
                    showNotFollowed(binding.action)
                }

                isFollowed -> {
                    showFollowed(binding.action)
                }

                isMutualFollowed -> {
                    showMutualFollowed(binding.action)
                }

                else -> {
                    binding.action.visibility = View.GONE
                }
            }
        }
    }

    /**
     * All three style helpers draw the same shape, a 1dp stroke and 12dp corners converted with
     * the system display metrics, and differ only in colors and label. At density 3, for example,
     * the stroke is 3 px after the Int truncation and the radius is 36 px.
     */
    private fun showNotFollowed(view: TextView) {
        view.visibility = View.VISIBLE
        view.setShapeBackground(
            strokeColor = R.color.color_primary,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )
        view.setTextColor(getColorValue(R.color.color_primary))
        view.text = "+ 关注"
    }

    private fun showFollowed(view: TextView) {
        view.visibility = View.VISIBLE
        view.setShapeBackground(
            strokeColor = R.color.color_tertiary_text_stroke,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )
        view.setTextColor(getColorValue(R.color.color_tertiary_text))
        view.text = "√ 已关注"
    }

    /**
     * This uses the same tertiary colors as the followed style, so only the label tells mutual
     * from one-way.
     */
    private fun showMutualFollowed(view: TextView) {
        view.visibility = View.VISIBLE
        view.setShapeBackground(
            strokeColor = R.color.color_tertiary_text_stroke,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )
        view.setTextColor(getColorValue(R.color.color_tertiary_text))
        view.text = "互相关注"
    }

    companion object {
        /**
         * The branch comes from the flags at click time, in the same order as bindFollowAction.
         * Each request takes two callbacks: the first gets a message that is toasted, and the
         * second gets a result whose bizMsg is toasted before any flag changes.
         */
        private fun onFollowClick(
            user: User, binder: UserFollowItemBinder, binding: ItemUserFollowBinding, view: View
        ) {
            when {
                user.isNotFollowed -> {
                    //添加关注
                    val appScope = AppScope.instance
                    appScope.addFollow(user.userId, {
                        showToast(AppContextProvider.getAppContext(), it, 0)
                    }, {
                        showToast(AppContextProvider.getAppContext(), it.bizMsg, 0)
                        // Flags change only on a successful add. In a mutual-only list the user
                        // becomes mutual. Otherwise isFollow is restored from preFollow, the value
                        // saved when a cancel here last ran.
                        if (it.isSuccessful) {
                            if (binder.mutualOnly) {
                                user.apply {
                                    isMutualFollowed = true
                                }
                                binder.bindFollowAction(binding)
                            } else {
                                user.apply {
                                    isFollow = preFollow
                                }
                                binder.bindFollowAction(binding)
                            }
                        }
                    })
                }
                user.isFollowed -> {
                    //取消关注
                    val appScope = AppScope.instance
                    appScope.cancelFollow(user.userId, {
                        showToast(AppContextProvider.getAppContext(), it, 0)
                    }, {
                        showToast(AppContextProvider.getAppContext(), it.bizMsg, 0)
                        // In a mutual-only list the flags stay as they are. Otherwise, on success,
                        // the current isFollow is saved into preFollow before the user is marked
                        // not followed, so a later add can restore it.
                        if (it.isSuccessful && !binder.mutualOnly) {
                            user.apply {
                                preFollow = isFollow
                                isNotFollowed = true
                            }
                            binder.bindFollowAction(binding)
                        }
                    })
                }
                user.isMutualFollowed -> {
                    //取消关注
                    val appScope = AppScope.instance
                    appScope.cancelFollow(user.userId, {
                        showToast(AppContextProvider.getAppContext(), it, 0)
                    }, {
                        showToast(AppContextProvider.getAppContext(), it.bizMsg, 0)
                        // On success both kinds of list mark the user not followed. Only the general
                        // list first saves isFollow into preFollow for the add branch to restore.
                        if (it.isSuccessful && binder.mutualOnly) {
                            user.apply {
                                isNotFollowed = true
                            }
                            binder.bindFollowAction(binding)
                        } else if (it.isSuccessful) {
                            user.apply {
                                preFollow = isFollow
                                isNotFollowed = true
                            }
                            binder.bindFollowAction(binding)
                        }
                    })
                }
            }
        }

        private fun openUserProfile(user: User, view: View) {
            // Navigation needs only the userId, which is passed to the main provider's
            // openUserHome.
            getMainProvider().navigateToUser(user.userId)
        }
    }
}
