/*
 * Applies a loaded circle-member page to CircleMemberActivity. On a refresh it shows the audit
 * section only for a group leader and fills in the pending-audit count. Every member info is then
 * wrapped in a UserMemberItem. A refresh replaces the adapter's data, while a load-more appends
 * the items later.
 */
package app.circle.callback

import android.view.View
import app.follow.UserMemberItem
import app.viewmodel.state.UiState
import com.cyverio.dfen.circle.ui.CircleMemberActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember

internal class CircleMemberDataCallback(private val result: UiState<BizResult<CircleMember>>, private val activity: CircleMemberActivity) : (CircleMember) -> Unit {
    override fun invoke(circleMember: CircleMember) {
        if (result.isRefresh) {
            activity.binding?.auditLayout?.visibility = if (circleMember.isGroupLeader()) View.VISIBLE else View.GONE
            //更新未审核人数
            activity.apply {
                // A count of 0 or below gives an empty string rather than "0", so the count view
                // goes blank.
                val auditCount: String = if (circleMember.auditNum > 0) {
                    circleMember.auditNum.toString()
                } else {
                    ""
                }
                binding?.auditMemberCountView?.text = auditCount
            }

        }
        //更新成员列表
        val itemList: MutableList<UserMemberItem> = ArrayList()
        circleMember.circleMemberInfo?.forEach {
            itemList.add(UserMemberItem(it, circleMember.isGroupLeader()))
        }
        if (result.isRefresh) {
            activity.adapter?.notifyAdapterDataSetChanged(itemList)
        } else {
            // Appending is posted on the refresh layout with a 390 ms delay instead of being
            // applied at once.
            activity.binding?.smartRefreshLayout?.postDelayed({ activity.adapter?.notifyAdapterAdded(itemList) }, 390L)
        }
    }
}
