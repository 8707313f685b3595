package com.kotlin.android.chat.viewmodels

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import resource.Resource

/**
 * Chat actions of the conversation list; deleteObservable reports a deleted conversation.
 */
class ChatViewModel : BaseViewModel() {

    val deleteObservable = MutableLiveData<Resource<Boolean?>?>()
}
