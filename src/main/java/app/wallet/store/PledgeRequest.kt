package app.wallet.store

import app.user.UserSession
import app.viewmodel.MainViewModel
import app.viewmodel.state.call
import signature.toSignature

/**
 * Stores [amount] of [currency] for the activity of [days]/[code] (the store pages' pledge), checked
 * by the security password; the result lands in storeResultData.
 */
internal fun MainViewModel.pledge(amount: String, currency: String, days: String, code: String, securityPwd: String) =
    call(storeResultData, showLoading = true) {
        getRepository().postPledge(
            UserSession.getInstance().getUserId(), amount, currency, days, code, securityPwd,
            "YOUR_SIGNATURE_SALT$securityPwd".toSignature()
        )
    }
