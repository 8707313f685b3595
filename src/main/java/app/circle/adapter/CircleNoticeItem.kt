/*
 * Binds a circle row showing the circle's avatar, name and notice text, and hands clicks to
 * ActionClickListener3 with code 0.
 */
package app.circle.adapter

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.image.CoilUtils
import com.cyverio.dfen.databinding.ItemCircleNoticeBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle

class CircleNoticeItem(val circle: Circle? = null): BaseItem() {

    override fun getLayoutRes() = R.layout.item_circle_notice

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemCircleNoticeBinding
        // Nothing is bound for a null circle, so the row's views and click listener keep whatever
        // they held before.
        if (circle != null) {

            CoilUtils.loadImageInto(
                binding.avatarLayout.avatarView,
                circle.circleImage.toString(),
                resError = R.drawable.ic_default_avatar
            )
            binding.titleView.text = circle.circleName
            // toString() shows a null notice as the text "null".
            binding.infoView.text = circle.circleNotice.toString()
            binding.root.setOnClickListener(ActionClickListener3(circle, 0))
        }
    }

    override fun isSameItem(other: BaseItem) = other is CircleNoticeItem
}
