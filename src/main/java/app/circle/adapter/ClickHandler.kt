/*
 * Handles three click cases chosen by an action code, each with its own target and extra object:
 * joining a circle from the header, confirming text in an edit dialog, and opening an interest
 * editor from the profile screen. Target and extra are cast per branch, so the caller must pass
 * the types its code expects.
 */
package app.circle.adapter

import com.kotlin.android.core.ext.showDialogFragment
import android.view.View
import app.base.BaseApplication
import cert.ui.InterestSaveCallback
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.kotlin.android.app.data.circle.Circle
import app.ui.binding2.ActPersonalProfileBinding
import app.ui.binding2.CircleDetailHeaderItemBinding
import app.ui.binding2.DialogEditBinding
import app.editdialog.EditTextDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.scope.AppScope
import app.scope.CircleMemberAddCoroutine
import app.util2.showFragmentToast
import app.util2.showToast

class ClickHandler(private val target: Any, private val extra: Any, private val action: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as Circle).run {
                val l = extra as CircleDetailHeaderItemBinding
                if (!isOwner()) { // 群主则不需要
                    val appScope = AppScope.instance
                    val circleId = this.circleId
                    // The first callback shows its text as a toast and the second hides the join
                    // button. execute receives the launched coroutine's own scope.
                    MainScope().launch { CircleMemberAddCoroutine(appScope, circleId,
                        { showToast(BaseApplication.context, it, 0) }, {
                            l.addView.visibility = View.INVISIBLE
                        }).execute(this) }
                }
            }
            1 -> (target as DialogEditBinding).run {
                val listener = extra as EditTextDialog
                val value = editView.text.toString()
                // Empty input keeps the dialog open and shows a toast. Otherwise the dialog is
                // dismissed before the text reaches textListener.
                if (value.isEmpty()) {
                    listener.showFragmentToast("请输入内容")
                    return
                }
                listener.dismiss()
                listener.textListener?.invoke(value)
            }
            else -> (target as PersonalProfileActivity).run {
                val l = extra as ActPersonalProfileBinding
                // If showDialogFragment returns null, the setup is skipped. Otherwise the dialog
                // is prefilled with the user's current interest, or left empty, limited to 100
                // characters, and saves through InterestSaveCallback.
                showDialogFragment(EditTextDialog::class.java)?.apply {
                    setText("兴趣爱好")
                    setHint("请输入兴趣爱好")
                    setInputTextWithCursor(this@run.user?.interest ?: "")
                    setMaxLength(100)
                    this.textListener = InterestSaveCallback(l, this@run)
                }
            }
        }
    }
}
