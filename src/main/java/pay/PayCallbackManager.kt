package pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.base.BaseApplication
import com.kotlin.android.app.data.mine.WXPay
import com.kotlin.android.pay.PayState
import com.kotlin.android.pay.wx.PayWX

/**
 * Connects a paying screen with WeChat Pay: the screen's observer gets each payment outcome while
 * the screen lives.
 */
object PayCallbackManager {

    fun observe(owner: LifecycleOwner, observer: (PayState) -> Unit) {
        val callback: (PayState) -> Unit = { observer(it) }
        PayWX.payCallback = callback
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && PayWX.payCallback === callback) {
                PayWX.payCallback = null
            }
        })
    }

    fun wxPay(wxPay: WXPay) {
        PayWX(BaseApplication.context).pay(wxPay)
    }
}
