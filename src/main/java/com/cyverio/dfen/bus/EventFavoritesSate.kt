/*
 * Bus event holding an id and a boolean state, both defaulted so it can be built empty.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_favorites_state")
data class EventFavoritesSate(
    val id: Long = 0L,
    val isState: Boolean = false
) : LiveEvent
