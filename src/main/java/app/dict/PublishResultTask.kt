package app.dict

import com.cyverio.dfen.community.ui.PublishActivity

/** The article was published: the publish screen closes. */
class PublishResultTask(private val activity: PublishActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.finish()
    }
}
