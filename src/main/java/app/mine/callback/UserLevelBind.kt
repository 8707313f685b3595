/*
 * Binds a UserLevel to the user level screen: stores it on the activity, fills the description
 * text views from data1, then styles and fills the four action buttons from data2.
 */
package app.mine.callback

import com.cyverio.dfen.mine.ui.UserLevelActivity
import com.kotlin.android.app.data.mine.UserLevel

class UserLevelBind(
    val activity: UserLevelActivity
) : Function1<UserLevel, Unit> {
    override fun invoke(level: UserLevel) {
        activity.userLevel = level
        activity.binding?.apply {
            // If data1 is null, the five description views keep their current text.
            level.data1?.apply {
                viewX.text = vStart
                endDescView.text = endDesc
                personalDescView.text = personalDesc
                teamDescView.text = teamDesc
                areaDescView.text = areaDesc
            }

            // Reads data2 back through activity.userLevel, which was set to level above; if data2
            // is null, the buttons and fixedReadView are not touched.
            activity.userLevel?.data2?.apply {
                activity.styleLevelButton(actionView1)
                activity.styleLevelButton(actionView2)
                activity.styleLevelButton(actionView3)
                activity.styleLevelButton(actionView4)
                // Converted with toString because the text property takes a CharSequence.
                fixedReadView.text = fixedRead.toString()
                // Each button's enabled flag and label come from paired data2 fields; the styling
                // calls above run before these are applied.
                actionView1.isEnabled = isUserInfoEnable
                actionView1.text = userInfo
                actionView2.isEnabled = isBindingWXEnable
                actionView2.text = bindingWXState
                actionView3.isEnabled = isPersonalCertEnable
                actionView3.text = personalCertState
                actionView4.isEnabled = isEnterpriseCertEnable
                actionView4.text = enterpriseCertState
            }
        }
    }
}
