/*
 * One address record linked to a user id; both text fields may be null.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class Address(
    val id: Long,
    val userId: Long,
    val username: String? = null,
    val hashAdd: String? = null
) : ProguardRule
