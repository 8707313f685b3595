/*
 * Stores a loaded Circle on CreateCircleActivity and fills the form from it. It sets the avatar
 * with a default image, the name, the description, the province and city joined by one space, and
 * the type.
 */
package app.circle.callback

import com.kotlin.android.media.coil.ext.loadImage
import com.cyverio.dfen.R
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.kotlin.android.app.data.circle.Circle

internal class CreateCircleInfoCallback(private val activity: CreateCircleActivity) : (Circle) -> Unit {
    override fun invoke(it: Circle) {
        activity.circle = it
        activity.binding?.run {
            avatarView.loadImage("${it.circleImage}", defaultImgRes = R.drawable.ic_default_avatar)
            nameView.setText(it.circleName)
            briefView.setText(it.circleExplain)
            citySelected.text = it.circleProvinceName + " " + it.circleCityName
            typeSelected.text = it.circleTypeName
        }
    }
}
