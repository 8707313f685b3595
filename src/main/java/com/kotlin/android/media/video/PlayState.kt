/*
 * Enumerates video playback states: play, resume, pause, stop and error.
 */
package com.kotlin.android.media.video

enum class PlayState {
    PLAY,
    RESUME,
    PAUSE,
    STOP,
    ERROR
}
