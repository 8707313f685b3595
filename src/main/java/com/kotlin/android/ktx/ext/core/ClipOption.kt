package com.kotlin.android.ktx.ext.core

/**
 * How clipCanvasWithPath clips: with [inverse], everything outside the path is kept.
 */
class ClipOption(var inverse: Boolean = false)
