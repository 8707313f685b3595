package eventbus

import androidx.lifecycle.MutableLiveData

/**
 * Process-wide named channels: whatever is posted on a channel reaches that channel's observers.
 */
class EventBus private constructor() {

    private val channels = HashMap<String, MutableLiveData<Any?>>()

    companion object {
        private val instance by lazy { EventBus() }

        fun get(): EventBus = instance
    }

    fun channel(key: String): MutableLiveData<Any?> = synchronized(channels) {
        channels.getOrPut(key) { MutableLiveData() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> channel(key: String, type: Class<T>): MutableLiveData<T> = channel(key) as MutableLiveData<T>
}
