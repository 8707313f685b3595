/*
 * Bus event pairing a required id with a required boolean state, shaped like EventLikeSate.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_top_state")
data class EventTopSate(
    @JvmField
    val id: Long,
    @JvmField
    val isState: Boolean
) : LiveEvent
