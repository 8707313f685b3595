package com.kotlin.android.core

/**
 * Window layout of a [BaseVMDialogFragment]: full screen, centred, or along the bottom edge.
 */
enum class DialogStyle {
    FULL,
    CENTER,
    BOTTOM
}
