/*
 * Binds a personal profile header from an optional User. It fills in the avatar and a blurred
 * background, the name, a gender icon, and the follow and fan counts with only the number styled.
 * It also sets a button that reflects the follow state. The button click goes to
 * DialogClickListener with the User, this binding and the code 2. ResetFollowAction works on the
 * same binding type and writes the same "+ 关注" text to the button.
 */
package app.follow

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.dialog3.DialogClickListener
import com.kotlin.android.media.coil.ext.loadImage
import app.text.setAbsoluteSize
import app.text.setBold
import app.text.setColor
import app.text.toSpannable
import com.cyverio.dfen.databinding.ItemPersonalDetailHeaderBinding
import app.util.CommonUtils
import app.util2.getColorValue
import com.cyverio.dfen.R
import com.kotlin.android.app.data.login.User

class PersonalHeaderItem(
    private val user: User? = null
) : BaseItem() {

    override fun getLayoutRes() = R.layout.item_personal_detail_header

    /**
     * Any two PersonalHeaderItems count as the same item, whatever user each holds.
     */
    override fun isSameItem(other: BaseItem) = other is PersonalHeaderItem

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {

        binding as ItemPersonalDetailHeaderBinding

        // With a null user nothing is bound and no click listener is set, so the views keep
        // whatever they showed before.
        user?.let { info ->

            val imageUrl = if (info.imageUrl.isNullOrEmpty()) null else info.imageUrl

            // avatarBg gets null when the url is null or empty.
            binding.avatarCard.url = info.imageUrl
            binding.avatarBg.loadImage(imageUrl, blurRadius = 15f, blurSampling = 5f)

            binding.titleView.text = info.userName

            // Male is checked before female, so a user with both flags set shows the male icon.
            // With neither flag, the icon is hidden and its drawable cleared.
            when {
                info.isMale -> {
                    binding.sexView.visibility = View.VISIBLE
                    binding.sexView.setImageResource(R.drawable.ic_icon_9_male)
                }

                info.isFemale -> {
                    binding.sexView.visibility = View.VISIBLE
                    binding.sexView.setImageResource(R.drawable.ic_icon_9_female)
                }

                else -> {
                    binding.sexView.visibility = View.GONE
                    binding.sexView.setImageDrawable(null)
                }
            }

            // Only the count is bold, white and 14sp, while the label keeps the TextView's own
            // style. The follow count converts sp through CommonUtils.toPixels; the fan count
            // below uses the system display metrics.
            binding.followView.text = "关注 ".toSpannable().append(
                info.followNum.toString().toSpannable().apply {
                    setBold()
                    setColor(color = getColorValue(R.color.white))
                    setAbsoluteSize(CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_SP, 14f).toInt())
                }
            )

            binding.fansView.text = "粉丝 ".toSpannable().append(
                info.fansNum.toString().toSpannable().apply {
                    setBold()
                    setColor(color = getColorValue(R.color.white))
                    setAbsoluteSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            14f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                }
            )

            // The flags are tested in the order followed, not followed, mutual, and the first true
            // one decides the label. If none is set, the button is hidden and its text emptied.
            when {
                info.isFollowed -> {
                    binding.action.visibility = View.VISIBLE
                    binding.action.text = "已关注"
                }

                info.isNotFollowed -> {
                    binding.action.visibility = View.VISIBLE
                    binding.action.text = "+ 关注"
                }

                info.isMutualFollowed -> {
                    binding.action.visibility = View.VISIBLE
                    binding.action.text = "互相关注"
                }

                else -> {
                    binding.action.visibility = View.GONE
                    binding.action.text = ""
                }
            }

            // The listener is attached even when the button is hidden.
            binding.action.setOnClickListener(DialogClickListener(info, binding, 2))
        }
    }
}
