/*
 * Writes a TodayReadValue into the read activity's ten statistic rows. The site-wide totals fill
 * the first five rows and the logged-in user's figures fill the other five.
 */
package app.feeddetail

import com.cyverio.dfen.home.ui.ReadActivity
import com.kotlin.android.app.data.common.TodayReadValue

internal class ReadValueBinder(private val activity: ReadActivity) : Function1<TodayReadValue, Unit> {

    override fun invoke(value: TodayReadValue) {
        // Nothing is written while binding is null. total and login are checked separately, so a
        // missing half leaves its five rows showing their previous text.
        activity.binding?.let { binding ->
            value.total?.let { readValue ->
                binding.readLayout.valueView.text = "${readValue.totalReadValue}"
                binding.postLayout.valueView.text = "${readValue.totalUserArticle}"
                binding.praiseLayout.valueView.text = "${readValue.totalUserGive}"
                binding.commentLayout.valueView.text = "${readValue.totalUserComment}"
                binding.forwardLayout.valueView.text = "${readValue.totalUserForward}"
            }

            value.login?.let { readValue ->
                binding.myReadLayout.valueView.text = "${readValue.loginUserReadValue}"
                binding.publishLayout.valueView.text = "${readValue.loginUserArticle}"
                binding.getPraiseLayout.valueView.text = "${readValue.loginUserGive}"
                binding.getCommentLayout.valueView.text = "${readValue.loginUserComment}"
                binding.getForwardLayout.valueView.text = "${readValue.loginUserForward}"
            }
        }
    }
}
