/*
 * Submits the circle form once its photos are ready. It turns the photo list into one image path
 * and reads the name, description, type and region from the screen. It sends these with the
 * current user id to the view model's editCircle. When the activity holds an existing circle its
 * circleId goes along; otherwise null is sent.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.kotlin.android.app.data.circle.PostCreateCircle
import app.ui.binding2.CreateCircleActBinding
import app.util3.AppUtils as JoinUtils
import app.photo.PhotoInfo
import app.user.UserSession

class CreateCirclePoster(
    val activity: CreateCircleActivity,
    val binding: CreateCircleActBinding
) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(items: ArrayList<PhotoInfo>) {
        // CircleIdExtractor maps each photo to its url, and JoinUtils.joinNonEmpty combines those
        // urls into the single imagePath string.
        val imagePath = JoinUtils.joinNonEmpty(items, CircleIdExtractor)
        val viewModel = activity.viewModel
        // With no view model, nothing is posted and no error is reported.
        if (viewModel != null) {
            val circleId = activity.circle?.circleId
            val userId = UserSession.getInstance().getUserId()
            val circleName = binding.nameView.text.toString()
            val circleDescription = binding.briefView.text.toString()
            val circleType = CreateCircleActivity.getCircleTypeValue(activity)
            val provinceId = CreateCircleActivity.getProvinceId(activity)
            val cityId = CreateCircleActivity.getCityId(activity)
            // PostCreateCircle takes its values by position, so this order must stay in step with
            // its constructor, with circleId last.
            viewModel.editCircle(
                PostCreateCircle(
                    userId,
                    imagePath,
                    circleName,
                    circleDescription,
                    provinceId,
                    cityId,
                    circleType,
                    circleId
                )
            )
        }
    }
}
