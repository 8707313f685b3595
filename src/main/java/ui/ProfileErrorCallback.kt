package ui

import cert.ui.DictOptionsAction
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData

/**
 * Result of the CAR dictionary request on the profile screen: its entries are offered as options.
 */
class ProfileErrorCallback(private val activity: PersonalProfileActivity) : (BizResult<List<DictData>>) -> Unit {

    override fun invoke(result: BizResult<List<DictData>>) {
        result.fetchData(success = DictOptionsAction(activity))
    }
}
