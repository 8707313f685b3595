package app.util2

import android.widget.TextView

/*
 * Kotlin entry points for the form checks of EventBusUtils (each shows its toast on failure).
 */

fun TextView?.checkPhone(): String? = EventBusUtils.validatePhoneNumber(this)

fun TextView?.checkPassword(): String? = EventBusUtils.validatePassword(this)

fun TextView?.checkAgreement(): Boolean = EventBusUtils.isPrivacyAgreed(this)

fun String.checkSamePassword(confirm: TextView?): Boolean = EventBusUtils.checkPasswordMatch(this, confirm)
