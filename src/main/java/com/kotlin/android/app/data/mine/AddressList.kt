/*
 * A page of Address rows plus a status code, a message and a required total count.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class AddressList(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<Address>? = null,
    val total: Long
) : ProguardRule
