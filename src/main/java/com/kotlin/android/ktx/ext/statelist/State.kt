/*
 * Maps named view states to state-set arrays for building state lists; every state except DISABLE
 * also requires state_enabled.
 */
package com.kotlin.android.ktx.ext.statelist

/**
 * 状态枚举，不限制只有当前的6种状态，完全可以用android:state_selected自行定义
 */
enum class State(val value: IntArray) {
    /**
     * The negated attribute matches only when the view is not enabled.
     */
    DISABLE(intArrayOf(-android.R.attr.state_enabled)),
    ENABLE(intArrayOf(android.R.attr.state_enabled)),
    /**
     * Pairing with state_enabled keeps a pressed but disabled view from matching this entry.
     */
    PRESSED(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)),
    SELECTED(intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled)),
    CHECKED(intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled)),
    ACTIVATED(intArrayOf(android.R.attr.state_activated, android.R.attr.state_enabled))
}
