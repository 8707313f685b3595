/*
 * Bus event with no payload, registered under key key_event_dfen_state.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_dfen_state")
class EventDFENSate : LiveEvent
