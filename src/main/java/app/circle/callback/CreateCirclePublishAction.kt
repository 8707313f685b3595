/*
 * Collects the circle form fields and the uploaded photos into a PostCreateCircle and sends it
 * through the view model's createCircle request.
 */
package app.circle.callback

import app.viewmodel.createCircle
import app.viewmodel.state.call
import app.photo.PhotoInfo
import app.ui.binding2.CreateCircleActBinding
import app.user.UserSession.AccountInstance
import app.util3.AppUtils as CollectionUtils
import app.viewmodel.MainViewModel
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.kotlin.android.app.data.circle.PostCreateCircle

class CreateCirclePublishAction(
    private val activity: CreateCircleActivity,
    private val binding: CreateCircleActBinding
) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(photos: ArrayList<PhotoInfo>) {
        // Join photo IDs
        val photoIds = CollectionUtils.joinNonEmpty(photos, ItemIdSelector)
        
        // This is a nullable cast: a null view model skips the request, while a non-null one of
        // another type throws ClassCastException.
        val viewModel = activity.viewModel as MainViewModel?
        if (viewModel != null) {
            val userInstance = AccountInstance.getInstance().getUserId()
            
            // Create params from view
            val name = binding.nameView.text.toString()
            val intro = binding.briefView.text.toString()
            val circleType = CreateCircleActivity.getCircleTypeValue(activity)
            val cityId = CreateCircleActivity.getProvinceId(activity)
            val cityCode = CreateCircleActivity.getCityId(activity)
            
            // The arguments are positional, so their order must match the PostCreateCircle
            // constructor; cityId receives the province value and cityCode receives the city
            // value.
            val postCircle = PostCreateCircle(
                userInstance,
                photoIds,
                name,
                intro,
                cityId,
                cityCode,
                circleType
            )
            
            // Request creation
            viewModel.call(viewModel.stateLiveData) { viewModel.createCircle(postCircle) }
        }
    }
}
