/*
 * Posts an EaseEvent to the shared EventBus channel named by the event's own event value, so that
 * channel's observers receive it.
 */
package com.kotlin.android.chat.viewmodels

import com.hyphenate.easeui.model.EaseEvent
import app.base.BaseViewModel
import eventbus.EventBus

class MessageViewModel : BaseViewModel() {

    val messageChange: EventBus = EventBus.get()

    fun setMessageChange(change: EaseEvent) {
        messageChange.channel(change.event).postValue(change)
    }
}
