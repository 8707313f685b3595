/*
 * Posts a loading state, then loads every IM conversation from the SDK's local store off the main
 * thread. Each conversation is wrapped in an EaseConversationInfo, and the list is posted as a
 * success to conversationInfoObservable.
 */
package com.kotlin.android.chat.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource

/**
 * Loads the IM conversations for the conversation list and reports deletes and reads.
 */
class ConversationListViewModel : BaseViewModel() {

    val deleteObservable = MutableLiveData<Resource<Boolean?>?>()
    val readObservable = MutableLiveData<Resource<Boolean?>?>()
    val conversationInfoObservable = MutableLiveData<Resource<List<EaseConversationInfo?>?>?>()

    fun fetchConversationsFromServer() {
        // Assigning value is only allowed on the main thread, so the caller must be on it;
        // observers see loading before the coroutine starts.
        conversationInfoObservable.value = Resource.loading()
        viewModelScope.launch {
            // The SDK loading runs on IO, and the list comes back to the main-thread coroutine,
            // where the success can be assigned directly. An empty store still posts a success,
            // with an empty list.
            val infos = withContext(Dispatchers.IO) {
                val chatManager = EMClient.getInstance().chatManager()
                chatManager.loadAllConversations()
                chatManager.allConversations.values.map { conversation ->
                    EaseConversationInfo().apply { info = conversation }
                }
            }
            conversationInfoObservable.value = Resource.success(infos)
        }
    }
}
