/*
 * Bus event with a required id, a state flag that defaults to true, and an optional integer state.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_follow_state")
data class EventFollowSate(
    @JvmField
    val id: Long,
    @JvmField
    val isState: Boolean = true,
    val state: Int? = null
) : LiveEvent
