/*
 * Takes edited notice text, saves it for a circle, and then reflects the result in the header
 * binding. Null or empty text is ignored and no request is made.
 */
package app.circle.adapter

import app.base.BaseApplication
import com.kotlin.android.app.data.circle.Circle
import app.ui.binding2.CircleDetailHeaderItemBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.scope.AppScope
import app.scope.editCircleNotice
import app.util2.showToast

class NoticeSaveAction(private val circle: Circle, private val binding: CircleDetailHeaderItemBinding) : (String?) -> Unit {
    override fun invoke(newNotice: String?) {
        if (newNotice != null && newNotice.isNotEmpty()) {
            val appScope = AppScope.instance
            val circleId = circle.circleId
            MainScope().launch { editCircleNotice(appScope, circleId, newNotice,
                { showToast(BaseApplication.context, it, 0) }, {
                    val msg = it.bizMsg
                    showToast(BaseApplication.context, msg, 0)
                    // The server message is shown as a toast either way, but the circle and the
                    // notice view change only on success. The circle is written first, so the view
                    // shows the stored value.
                    if (it.isSuccessful) {
                        circle.circleNotice = newNotice
                        binding.noticeView.text = circle.circleNotice
                    }
                }) }
        }
    }
}
