/*
 * Outcome of a payment: success, failure or cancellation.
 */
package com.kotlin.android.pay

/**
 * describe：支付状态
 */
enum class PayState{
    SUCCESS,
    FAILURE,
    CANCEL
}
