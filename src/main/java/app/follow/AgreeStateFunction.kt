/*
 * A result callback for the user-verify row that ignores what the result holds, shows the agreed
 * state label and hides both the agree and reject buttons.
 */
package app.follow

import android.view.View
import com.cyverio.dfen.databinding.ItemUserVerifyBinding
import com.kotlin.android.app.data.BizResult

class AgreeStateFunction(val binding: ItemUserVerifyBinding) :  ((BizResult<*>) -> Unit){
    override fun invoke(result: BizResult<*>) {
        binding.state.text = "已同意"
        binding.state.visibility = View.VISIBLE
        binding.agree.visibility = View.GONE
        binding.reject.visibility = View.GONE
    }
}
