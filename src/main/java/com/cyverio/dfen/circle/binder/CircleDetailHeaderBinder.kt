/*
 * Renders the header row of a circle detail list from one Circle: its images, texts, a row of up
 * to three member avatars and the action buttons. onBindViewHolder fills the views and wires each
 * click to a private handler, which reaches AppScope requests, ChatManager or mainProvider
 * navigation. The handlers take the Circle and binding from the bind call, so their success
 * callbacks write straight into the bound views, and the notice edit also changes the Circle
 * itself.
 */
package com.cyverio.dfen.circle.binder

import com.kotlin.android.ktx.ext.core.getActivity
import androidx.fragment.app.FragmentActivity
import app.util2.toggleLoadingDialog
import android.view.View
import com.cyverio.dfen.R
import app.ui.binding2.CircleDetailHeaderItemBinding
import com.cyverio.dfen.dialog.edit.EditDialog
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.chat.ChatManager
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.util2.showToast

/**
 * The circle is fixed at construction and may be null, in which case the header binds nothing and
 * no click listeners are attached.
 */
class CircleDetailHeaderBinder(val circle: Circle? = null) :
    MultiTypeBinder<CircleDetailHeaderItemBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_circle_detail_header
    }

    /**
     * Every view write and listener sits inside circle?.apply, so circle's fields are read
     * directly and `this` in the lambdas is the Circle, not the binder.
     */
    override fun onBindViewHolder(binding: CircleDetailHeaderItemBinding, position: Int) {
        super.onBindViewHolder(binding, position)

        circle?.apply {
            binding.avatarView.loadImage(
                circleImage.toString(),
                defaultImgRes = R.drawable.ic_avatar
            )

            binding.avatarBg.loadImage(
                circleImage,
                blurRadius = 15f,
                blurSampling = 5f
            )
            binding.titleView.text = circleName
            binding.descView.text = circleExplain
            binding.noticeView.text = circleNotice
            binding.cityView.text = "$circleProvinceName $circleCityName"
            binding.memberView.text = getMemberDesc()

            // imageUrl is used as the member avatar list; updateAvatars decides how many avatar
            // cards appear from its size.
            updateAvatars(binding, imageUrl)


            // Owners and joined members get the start-chat label with the button forced visible;
            // everyone else gets the join label, and the visibility is left as it already is.
            if (isOwner() || isJoined()) {
                binding.addView.setVisibility(View.VISIBLE)
                binding.addView.text = "开始聊天"
            } else {
                binding.addView.text = "加入圈子"
            }

            // The click reads the current isOwner and isJoined at click time, so the same button
            // either joins the circle or opens the group chat.
            binding.addView.setOnClickListener {
                onAddClick2(this, binding, it)
            }

            binding.managerView.setOnClickListener {
                onManagerClick(this, it)
            }

            // Only the owner sees the notice edit button; for others it is GONE and takes no
            // layout space.
            binding.editView.setVisibility(if (isOwner()) View.VISIBLE else View.GONE)
            binding.editView.setOnClickListener {
                onEditNoticeClick(this, binding, it)
            }

            binding.memberView.setOnClickListener {
                onMemberClick(it)
            }

            binding.avatarCard1.setOnClickListener {
                onAvatarCard1Click(it)
            }

            binding.avatarCard2.setOnClickListener {
                onAvatarCard2Click(it)
            }

            binding.avatarCard3.setOnClickListener {
                onAvatarCard3Click(it)
            }
        }
    }

    /**
     * Non-members send a join request, and on success the button is hidden with INVISIBLE, so its
     * space is kept. Members go to the group chat, connecting to IM first if needed.
     */
    fun onAddClick2(
        circle: Circle,
        binder: CircleDetailHeaderItemBinding,
        view: View
    ) {
        if (!circle.isOwner() && !circle.isJoined()) {
            AppScope.instance.circleMemberAdd(
                circle.circleId,
                error = {
                    AppContextProvider.getContext().showToast(it, 0)
                },
                success = {
                    binder.addView.setVisibility(View.INVISIBLE)
                }
            )
        } else {
            // The chat opens at once only when the IM client is already connected and the circle
            // says the user is in the IM group; otherwise the slower token-and-login path below
            // runs.
            if (ChatManager.instance
                    .isConnected() && circle.isJoinedImGroup
            ) {
                // A null or empty imGroupId means no group chat exists, so a toast is shown
                // instead of starting the chat screen.
                if (circle.imGroupId.isNullOrEmpty().not()) {
                    mainProvider.navigateToCircleChat(circle.circleId, circle.circleName, circle.imGroupId, 2)
                } else {
                    AppContextProvider.getContext().showToast("当前圈子暂未开启群聊", 0)
                }
            } else {
                // 连接IM
                (view.getActivity() as? FragmentActivity).toggleLoadingDialog(true)
                // A loading indicator covers the token request and is hidden on both failure and
                // success, before login begins; a failed request shows no message.
                AppScope.instance.getIMToken(
                    circle.imGroupId,
                    error = {
                        (view.getActivity() as? FragmentActivity).toggleLoadingDialog(false)
                    },
                    success = {
                        (view.getActivity() as? FragmentActivity).toggleLoadingDialog(false)
                        it.fetchData {
                            // The IM id is stored in UserManager before login, then the chat opens
                            // from the login callback, so it starts only after login has returned.
                            UserManager.instance.setImId(it.imId.toString())
                            ChatManager.instance
                                .connectWithToken(it.imId.toString(), it.access_token.toString(), success = {
                                    if (circle.imGroupId.isNullOrEmpty().not()) {
                                        mainProvider.navigateToCircleChat(circle.circleId, circle.circleName, circle.imGroupId, 2)
                                    } else {
                                        AppContextProvider.getContext()
                                            .showToast("当前圈子暂未开启群聊", 0)
                                    }
                                })
                        }
                    }
                )
            }
        }
    }

    /**
     * Clicks from non-owners are ignored even though the listener is always attached.
     */
    fun onManagerClick(circle: Circle, view: View) {
        if (circle.isOwner()) {
            mainProvider.navigateToCircleManager(circle.circleId)
        }
    }

    /**
     * Opens a non-cancelable EditDialog filled with the current notice, capped at 500 characters.
     * The cast allows null, so every setup call is null-safe.
     */
    private fun onEditNoticeClick(circle: Circle, binder: CircleDetailHeaderItemBinding, view: View) {
        val dialog = view.showDialogFragment(EditDialog::class.java)?.apply {
            isCancelable = false
        }.also { dialog ->
            dialog?.title = "修改圈子公告"
            dialog?.hint = "公告内容"
            dialog?.maxLength = 500
            dialog?.text = circle.circleNotice.orEmpty()
        }

        // Null or empty input is dropped without a request, so the notice can't be cleared here.
        dialog?.action = { notice ->
            if (!notice.isNullOrEmpty()) {
                AppScope.instance.editCircleNotice(
                    circle.circleId,
                    notice,
                    error = {
                        AppContextProvider.getContext().showToast(it, 0)
                    },
                    success = {
                        AppContextProvider.getContext().showToast(it.bizMsg, 0)
                        if (it.isSuccessful) {
                            // The server message is always toasted, but the Circle and the view
                            // change only when the response is successful, so a later rebind shows
                            // the saved notice.
                            circle.circleNotice = notice
                            binder.noticeView.text = circle.circleNotice
                        }
                    }
                )
            }
        }
    }

    /**
     * Any other CircleDetailHeaderBinder counts as equal content, whatever circle it holds.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is CircleDetailHeaderBinder
    }

    /**
     * The member text, and the three avatar cards below, all open the same member list for this
     * circle.
     */
    private fun onMemberClick(view: View) {
        circle?.apply {
            mainProvider.navigateToCircleMember(circleId)
        }
    }

    private fun onAvatarCard1Click(view: View) {
        circle?.apply {
            mainProvider.navigateToCircleMember(circleId)
        }
    }

    private fun onAvatarCard2Click(view: View) {
        circle?.apply {
            mainProvider.navigateToCircleMember(circleId)
        }
    }

    private fun onAvatarCard3Click(view: View) {
        circle?.apply {
            mainProvider.navigateToCircleMember(circleId)
        }
    }

    /**
     * Shows as many avatar cards as there are URLs, up to three, and adds the "more" view when
     * there are four or more. Views for unused slots are set to GONE so that none left over from
     * an earlier bind stay visible.
     */
    fun updateAvatars(binding: CircleDetailHeaderItemBinding, list: List<String>?) {
        if (list.isNullOrEmpty()) {
            binding.avatarCard1.setVisibility(View.GONE)
            binding.avatarCard2.setVisibility(View.GONE)
            binding.avatarCard3.setVisibility(View.GONE)
            binding.avatarMoreView.setVisibility(View.GONE)
        } else {
            // After the isNullOrEmpty check the list is known to be non-null, so its size and
            // indexes can be read directly; the size is at least 1 here.
            when (list.size) {
                1 -> {
                    binding.avatarCard1.setVisibility(View.VISIBLE)
                    binding.avatarCard2.setVisibility(View.GONE)
                    binding.avatarCard3.setVisibility(View.GONE)
                    binding.avatarMoreView.setVisibility(View.GONE)

                    binding.avatarView1.loadImage(list[0], defaultImgRes = R.drawable.ic_avatar)
                }
                2 -> {
                    binding.avatarCard1.setVisibility(View.VISIBLE)
                    binding.avatarCard2.setVisibility(View.VISIBLE)
                    binding.avatarCard3.setVisibility(View.GONE)
                    binding.avatarMoreView.setVisibility(View.GONE)

                    binding.avatarView1.loadImage(list[0], defaultImgRes = R.drawable.ic_avatar)
                    binding.avatarView2.loadImage(list[1], defaultImgRes = R.drawable.ic_avatar)
                }
                3 -> {
                    binding.avatarCard1.setVisibility(View.VISIBLE)
                    binding.avatarCard2.setVisibility(View.VISIBLE)
                    binding.avatarCard3.setVisibility(View.VISIBLE)
                    binding.avatarMoreView.setVisibility(View.GONE)

                    binding.avatarView1.loadImage(list[0], defaultImgRes = R.drawable.ic_avatar)
                    binding.avatarView2.loadImage(list[1], defaultImgRes = R.drawable.ic_avatar)
                    binding.avatarView3.loadImage(list[2], defaultImgRes = R.drawable.ic_avatar)
                }
                else -> {
                    // Four or more URLs: only the first three load. For example, with five URLs,
                    // cards 1 to 3 show list[0] to list[2] and the "more" view appears.
                    binding.avatarCard1.setVisibility(View.VISIBLE)
                    binding.avatarCard2.setVisibility(View.VISIBLE)
                    binding.avatarCard3.setVisibility(View.VISIBLE)
                    binding.avatarMoreView.setVisibility(View.VISIBLE)

                    binding.avatarView1.loadImage(list[0], defaultImgRes = R.drawable.ic_avatar)
                    binding.avatarView2.loadImage(list[1], defaultImgRes = R.drawable.ic_avatar)
                    binding.avatarView3.loadImage(list[2], defaultImgRes = R.drawable.ic_avatar)
                    // The "more" text comes from the circle, not from the list size, and is null
                    // when the circle is null.
                    binding.avatarMoreView.text = circle?.getAvatarMoreNumDesc()
                }
            }
        }
    }
}
