/*
 * Binds one entry of the header's circle list; CircleHeaderItem2 builds one entry with no circle,
 * followed by one entry per circle.
 */
package app.circle.adapter

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.image.CoilUtils
import com.cyverio.dfen.databinding.ItemCircleHeaderItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle

class CircleItem(val circle: Circle? = null): BaseItem() {

    override fun getLayoutRes() = R.layout.item_circle_header_item

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemCircleHeaderItemBinding
        if (circle != null) {

            CoilUtils.loadImageInto(
                binding.avatarView,
                circle.circleImage.toString(),
                resError = R.drawable.ic_default_avatar
            )
            binding.titleView.text = circle.circleName

            // Code 0 makes ActionClickListener2 open the circle detail screen with this circle's
            // id and name.
            binding.root.setOnClickListener(ActionClickListener2(circle, actionType = 0))
        } else {
            // A null circle is the placeholder entry, drawn with a fixed icon and label instead of
            // a loaded image.
            binding.avatarView.setImageResource(R.drawable.ic_label_circle_48_discover_circle)
            binding.titleView.text = "发现圈子"

            binding.root.setOnClickListener(SettingsClickListener.LOGOUT)
        }
    }

    override fun isSameItem(other: BaseItem) = other is CircleItem
}
