/*
 * Bus event carrying a video id and a state flag, keyed key_event_draw_video_state.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_draw_video_state")
data class EventDrawVideoSate(val id: String, val isState: Boolean) : LiveEvent
