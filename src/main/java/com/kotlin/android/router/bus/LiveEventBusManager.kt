/*
 * Sends and receives events through LiveEventBus, taking each event's key from the ConfigKey
 * annotation on its class. This lets a sender and its observers share a channel just by using the
 * same class. post2 and getObservable both read that annotation.
 */
package com.kotlin.android.router.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.jeremyliao.liveeventbus.core.Observable
import com.kotlin.android.ktx.ext.log.e
import app.lookup.ConfigKey

/**
 *
 * Des:通过LiveEventBus分发消息
 *
 */
class LiveEventBusManager private constructor() {

    companion object {
        private val instance : Lazy<LiveEventBusManager> = lazy { LiveEventBusManager() }

        fun getInstance() : LiveEventBusManager {
            return instance.value
        }
    }

    /**
     * 监听事件
     */
    fun <T: LiveEvent> observe(clazz: Class<T>, owner: LifecycleOwner, observer: Observer<T>) {
        // If the class lacks ConfigKey, getObservable gives null and the observer is never
        // registered, with nothing logged.
        getObservable(clazz)?.observe(owner, observer)
    }

    /**
     * 发送消息
     */
    fun post2(event: LiveEvent) {
        // Uses the event's runtime class, so the annotation must be on that exact class.
        val annotation = event.javaClass.getAnnotation(ConfigKey::class.java)
        if (annotation != null) {
            LiveEventBus.get(annotation.key, event.javaClass).post(event)
        } else {
            // Without the annotation the event is only logged and never posted.
            e("${event.javaClass} not ConfigKey annotation")
        }
    }

    /**
     * 获取Observable
     */
    fun <T> getObservable(clazz: Class<T>) : Observable<T>? {
        val annotation = clazz.getAnnotation(ConfigKey::class.java)
        if (annotation != null) {
            return LiveEventBus.get(annotation.key, clazz)
        }
        return null
    }
}
