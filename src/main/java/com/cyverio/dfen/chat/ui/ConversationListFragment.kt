/*
 * Conversation list screen built on the Ease conversation fragment. When the chat helper is
 * available and no conversations are cached locally, it asks the view model to fetch them from the
 * server; otherwise it uses the base loading. The view-model results go through parseResource,
 * which maps resource status to callbacks. Those callbacks reload conversationListLayout and
 * re-announce changes on the message_change channel. Many event channels also trigger reloads, and
 * tapping a conversation opens a chat through the main provider.
 */
package com.cyverio.dfen.chat.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cyverio.dfen.R
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.avatar.IMUserManager
import com.hyphenate.easeui.avatar.user.IMUser
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.kotlin.android.chat.ChatHelper
import com.kotlin.android.chat.ChatManager
import com.kotlin.android.chat.enums.Status
import com.kotlin.android.chat.viewmodels.ChatViewModel
import com.kotlin.android.chat.viewmodels.ConversationListViewModel
import com.kotlin.android.chat.viewmodels.MessageViewModel
import com.kotlin.android.ktx.ext.log.d
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.router.ext.getMainProvider
import app.util2.showToast
import eventbus.EventBus
import resource.Resource
import resource.ResultCallback

/**
 * @Description 会话列表
 */
class ConversationListFragment : EaseConversationListFragment(), View.OnClickListener {

    /**
     * Stays null until initViewModel runs from initView, so before that every safe call on it,
     * including the server fetch in initData, does nothing.
     */
    private var mViewModel: ConversationListViewModel? = null
    private var mChatViewModel: ChatViewModel? = null

    override fun initData() {
        if (ChatHelper.instance.isAvailable()) {
            // An empty local conversation map means nothing is cached, so the list is requested
            // from the server and comes back through conversationInfoObservable.
            val loadedForServer = EMClient.getInstance().chatManager().allConversations.isEmpty()
            if (loadedForServer) {
                mViewModel?.fetchConversationsFromServer()
            } else {
                super.initData()
            }
        } else {
            super.initData()
        }
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Shown by the adapter when the list has no conversations.
        conversationListLayout.listAdapter.setEmptyLayoutId(R.layout.layout_conversation_empty)
        initViewModel()
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes all three view models to the fragment, so repeated
        // lookups return the same instances.
        mViewModel = ViewModelProvider(this)[ConversationListViewModel::class.java]
        mChatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        val messageViewModel = ViewModelProvider(this)[MessageViewModel::class.java]

        // Observed with the view lifecycle as owner, like the observers below. A successful delete is
        // passed on as a conversation_delete event through messageViewModel.
        mChatViewModel?.deleteObservable?.observe(viewLifecycleOwner) { response ->
            parseResource(response, object : ResultCallback<Boolean?> {
                override fun onSuccess(data: Boolean?) {
                    val easeEvent = EaseEvent.create("conversation_delete", EaseEvent.TYPE.MESSAGE)
                    messageViewModel.setMessageChange(easeEvent)
                }
            })
        }

        // On a successful delete, first broadcast message_change so other listeners update, then
        // reload this list.
        mViewModel?.deleteObservable?.observe(viewLifecycleOwner) { response ->
            parseResource(response, object : ResultCallback<Boolean?> {
                override fun onSuccess(data: Boolean?) {
                    EventBus.get().channel("message_change").postValue(
                        EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
                    )
                    conversationListLayout.loadDefaultData()
                }
            })
        }

        mViewModel?.readObservable?.observe(viewLifecycleOwner) { response ->
            parseResource(response, object : ResultCallback<Boolean?> {
                override fun onSuccess(data: Boolean?) {
                    EventBus.get().channel("message_change").postValue(
                        EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
                    )
                    conversationListLayout.loadDefaultData()
                }
            })
        }

        // isSilent makes parseResource skip the error toast for this fetch. On success the fetched
        // list, which may hold null entries, replaces the layout's data.
        mViewModel?.conversationInfoObservable?.observe(viewLifecycleOwner) { response ->
            parseResource(response, object : ResultCallback<List<EaseConversationInfo?>?> {
                override val isSilent: Boolean
                    get() = true

                override fun onSuccess(data: List<EaseConversationInfo?>?) {
                    conversationListLayout.setData(data)
                }
            })
        }
        // Each EaseEvent channel goes to loadList, which filters by event kind. The two Boolean
        // channels go to refreshList, which reloads only on true.
        messageViewModel.messageChange.run {
            channel("notify_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("message_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("group_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("chat_room_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("conversation_delete", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("conversation_read", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("contact_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("contact_add", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("contact_update", EaseEvent::class.java).observe(viewLifecycleOwner) { event -> loadList(event) }
            channel("message_call_save", Boolean::class.java).observe(viewLifecycleOwner) { flag -> refreshList(flag) }
            channel("message_not_send", Boolean::class.java).observe(viewLifecycleOwner) { flag -> refreshList(flag) }
        }
    }

    /**
     * Null events are ignored. A reload happens only for message, notify, group-leave,
     * chat-room-leave, contact or group-change events, or events of type CHAT_ROOM.
     */
    private fun loadList(event: EaseEvent?) {
        if (event == null) {
            return
        }
        val changeType = event.type
        e("changeType:$changeType")
        if (event.isMessageChange || event.isNotifyChange || event.isGroupLeave || event.isChatRoomLeave || event.isContactChange || event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange) {
            conversationListLayout.loadDefaultData()
        }
    }


    /**
     * SUCCESS calls onComplete and then onSuccess with the data. ERROR calls onComplete, shows a
     * toast unless the callback is silent, then calls onError with the code and message. LOADING
     * calls only onLoading, without onComplete. A null result or any other status does nothing.
     */
    private fun <T> parseResource(result: Resource<T?>?, callback: ResultCallback<T?>) {
        if (result == null) {
            return
        }
        if (result.status == Status.SUCCESS) {
            callback.onComplete()
            callback.onSuccess(result.data)
        } else if (result.status == Status.ERROR) {
            callback.onComplete()
            if (!callback.isSilent) {
                showToast(result.message)
            }
            callback.onError(result.code, result.message)
        } else if (result.status == Status.LOADING) {
            callback.onLoading(result.data)
        }
    }

    //刷新会话列表
    private fun refreshList(flag: Boolean?) {
        // Null and false are both ignored; only true reloads the list.
        if (flag == null) {
            return
        }
        if (flag) {
            conversationListLayout.loadDefaultData()
        }
    }

    override fun notifyAllChange() {
        super.notifyAllChange()
    }

    /**
     * After the base refresh of one item, posts message_change so listeners on that channel can
     * update.
     */
    override fun notifyItemChange(position: Int) {
        super.notifyItemChange(position)
        EventBus.get().channel("message_change").postValue(
            EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
        )
    }

    /**
     * Becoming visible again reloads through show. hide has an empty body, so hiding only logs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            d("hide ${java.lang.String.valueOf(ConversationListFragment::class.java.simpleName)}")
            hide()
        } else {
            d("show ${java.lang.String.valueOf(ConversationListFragment::class.java.simpleName)}")
            show()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        val conversation = conversationListLayout.getItem(position)

        val clazz = conversation.info::class.java.simpleName
        e("clazz:$clazz item:${conversation.info}")
        // Only EMConversation items open a chat; any other info type stops after the base click
        // handling and the log line.
        if (conversation.info is EMConversation) {

            val item = conversation.info as EMConversation

            val conversationId: String = item.conversationId()
            // When no group matches the id, group is null and openChat receives a null group name.
            val group = EMClient.getInstance().groupManager().getGroup(conversationId)

            // Stays 0 when no IMUser is cached for this conversation id or when its circleId is
            // null.
            var circleId: Long = 0
            val user: IMUser? = IMUserManager.instance.get(conversationId)
            if (user != null) {
                circleId = user.circleId ?: 0
            }

            e("conversationId:$conversationId -> circleId:$circleId")

            // When the chat manager is not connected, the tap has no further effect.
            if (ChatManager.instance.isConnected()) {
                getMainProvider().navigateToCircleChat(
                    circleId, group?.groupName, conversationId, ChatHelper.instance.getChatType(item)
                )
            }
        }
    }


    /**
     * Delete is consumed here with no action taken. Top and cancel-top pin or unpin through the
     * layout. Other items, or items that are not EMConversation, fall through to the base handler.
     */
    override fun onMenuItemClick(item: MenuItem, position: Int): Boolean {
        val conversation = conversationListLayout.getItem(position)
        if (conversation.info is EMConversation) {
            when (item.itemId) {
                R.id.em_ease_conversation_delete -> return true

                R.id.em_ease_conversation_top -> {
                    conversationListLayout.makeConversationTop(position, conversation)
                    return true
                }

                R.id.em_ease_conversation_cancel_top -> {
                    conversationListLayout.cancelConversationTop(position, conversation)
                    return true
                }
            }
        }
        return super.onMenuItemClick(item, position)
    }

    /**
     * Every resume reloads the list, even when initData has already loaded it.
     */
    override fun onResume() {
        super.onResume()
        show()
    }

    /**
     * Public reload entry point, called from onResume and from onHiddenChanged when the fragment
     * becomes visible.
     */
    fun show() {
        e("show loadDefaultData")
        conversationListLayout.loadDefaultData()
    }

    override fun onClick(v: View) {}
    fun hide() {}
}
