/*
 * Hosts a group chat screen for one circle: the launching intent supplies the circle id, name,
 * conversation id and chat type, and its extras are forwarded unchanged to a ChatFragment added
 * into the chat container. On data load the view model fetches all circle members, and each
 * successful result is written into the local IM user cache, so message avatars and names can be
 * resolved. Private helpers reach into the fragment's chat layout to style avatars, font and the
 * input menu and to attach a listener that only logs or toasts events; each helper returns null
 * while the fragment's chatLayout is null.
 */
package com.cyverio.dfen.circle.ui

import app.util2.AppUtilsKt
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActCircleChatBinding
import com.cyverio.dfen.viewmodel.MainViewModel
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.avatar.ext.putIMUser
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener
import com.kotlin.android.app.data.im.IMUserMapping
import com.kotlin.android.core.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.log.e
import app.util2.showToast

@Route(path = "/main/circleChat")
class CircleChatActivity :
    BaseVMActivity<MainViewModel, ActCircleChatBinding>() {

    /**
     * Stays 0 when the intent has no "circleId" extra, and that 0 is then passed to getMemberAll.
     */
    private var circleId = 0L
    /**
     * Once any intent is present, a missing "circleName" extra turns this into an empty string
     * rather than keeping the default.
     */
    private var circleName = "群聊"
    private var conversationId = ""
    /**
     * Defaults to 2 here, but getIntentData falls back to 0 when the extra is missing.
     */
    private var chatType = 2

    /**
     * Resolved on first use (a restored instance is reused), so initFragment and every getter
     * below share one fragment instance.
     */
    private val chatFragment by lazy {
        supportFragmentManager.findFragmentById(com.hyphenate.easeui.R.id.container) as? ChatFragment
            ?: ChatFragment()
    }

    override fun initTitleView() {
        DialogHost.create(this).apply {
            setBackgroundColorRes(R.color.color_ffffff)
            setDirection(Direction.NORMAL)
            AppUtilsKt.getActivityPermissionRequester(this@CircleChatActivity).statusBarDarkFont(true)
            // Reads circleName when this runs, so the title shows the intent value only if
            // getIntentData has already run.
            setTitle(circleName)
            back {
                finish()
            }
        }
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.apply {
            circleId = getLongExtra("circleId", 0)
            circleName = getStringExtra("circleName").orEmpty()
            conversationId = getStringExtra("conversationId").orEmpty()
            chatType = getIntExtra("chatType", 0)
        }
    }

    override fun initView() {
        initFragment()
    }

    override fun initData() {
        mViewModel?.getMemberAll(circleId)
    }

    override fun startObserve() {
        // Only a non-null success state is handled; any other state is ignored here.
        mViewModel?.myMemberAllUIState?.observe(this) {
            it?.success?.let {
                asyncIMUserMapping(it.busData)
            }
        }
    }

    /**
     * IM 数据写到本地缓存
     */
    private fun asyncIMUserMapping(list: List<IMUserMapping>?) {
        list?.forEach {
            // Each mapping is cached through the IM avatar extension; an empty or null list caches
            // nothing.
            it.putIMUser()
        }
    }

    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        if (chatFragment.isAdded) return
        // The fragment receives the activity's extras as its arguments, so the conversation id and
        // chat type come from the same intent as above.
        chatFragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(com.hyphenate.easeui.R.id.container, chatFragment)
            .commit()
    }

    private fun getChatLayout() = chatFragment.chatLayout

    private fun getMessageListLayout() = getChatLayout()?.chatMessageListLayout

    private fun getChatInputMenu() = getChatLayout()?.chatInputMenu

    private fun getPrimaryMenu() = getChatInputMenu()?.primaryMenu

    private fun getChatExtendMenu() = getChatInputMenu()?.chatExtendMenu

    private fun getEmojiconMenu() = getChatInputMenu()?.emojiconMenu

    private fun initAvatar() {
        // Shape type 1 is passed to the chat library as given.
        getMessageListLayout()?.setAvatarDefaultSrc(getDrawable(R.drawable.shape_circle_2))
        getMessageListLayout()?.setAvatarShapeType(1)
    }

    /**
     * 设置聊天消息字体
     */
    private fun initFont() {
        // Uses system display metrics rather than the activity's, so 18sp at density 3.0 and font
        // scale 1.0 gives 54 px, truncated by toInt.
        getMessageListLayout()?.setItemTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                18f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        getMessageListLayout()?.setItemTextColor(getColor(R.color.textColorPrimary))
    }

    /**
     * 设置底部输入框格式
     */
    private fun initMenu() {
        getPrimaryMenu()?.setMenuShowType(EaseInputMenuStyle.DISABLE_VOICE)
    }


    /**
     * 扩展消息　按钮
     */
    private fun initExtendMenu() {

    }

    /**
     * 聊天消息事件
     */
    private fun initEvent() {
        getChatLayout()?.setOnChatLayoutListener(object : OnChatLayoutListener {
            override fun onBubbleClick(message: EMMessage?): Boolean {
                e("onBubbleClick message:$message")
                // Returning false means this listener does not consume the click.
                return false
            }

            override fun onBubbleLongClick(v: View?, message: EMMessage?): Boolean {
                e("onBubbleLongClick message:$message")
                return false
            }

            override fun onChatError(code: Int, errorMsg: String?) {
                e("onChatError code:$code errorMsg:$errorMsg")
            }

            override fun onChatExtendMenuItemClick(view: View?, itemId: Int) {
                // Only the photo and camera item ids react with a toast; any other id does
                // nothing.
                when (itemId) {
                    R.id.extend_item_photo -> {
                        e("onChatExtendMenuItemClick 照片:$itemId")
                        this@CircleChatActivity.showToast("照片")
                    }
                    R.id.extend_item_camera -> {
                        e("onChatExtendMenuItemClick 相机:$itemId")
                        this@CircleChatActivity.showToast("相机")
                    }
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                e("onTextChanged s:$charSequence")
            }

            override fun onUserAvatarClick(username: String?) {
                e("onUserAvatarClick username:$username")
                this@CircleChatActivity.showToast("username:$username")
            }

            override fun onUserAvatarLongClick(username: String?) {
                e("onUserAvatarLongClick username:$username")
            }

        })
    }
}
