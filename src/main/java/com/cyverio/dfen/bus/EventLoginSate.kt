/*
 * Bus event carrying a single required boolean login flag.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_login_state")
data class EventLoginSate(
    val isLogin: Boolean
) : LiveEvent
