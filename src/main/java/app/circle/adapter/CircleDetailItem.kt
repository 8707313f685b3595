/*
 * Binds one circle row with avatar, name, explanation and member description, and sends a row
 * click through ViewClickDispatcher with code 1.
 */
package app.circle.adapter

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.image.CoilUtils
import app.main.observe.ViewClickDispatcher
import app.ui.binding2.CircleItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle

class CircleDetailItem(val circle: Circle? = null) : BaseItem(){

    override fun getLayoutRes() = R.layout.item_circle_1

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as CircleItemBinding
        if (circle != null) {

            CoilUtils.loadImageInto(
                binding.avatarView,
                circle.circleImage.toString(),
                resError = R.drawable.ic_default_avatar
            )
            binding.titleView.text = circle.circleName
            binding.subTitleView.text = circle.circleExplain
            binding.infoView.text = circle.getMemberDesc()

            binding.root.setOnClickListener(ViewClickDispatcher(circle,1))
        }
    }

    /**
     * Equality is by type only, so any two CircleDetailItem instances count as the same item,
     * whatever circle they hold.
     */
    override fun isSameItem(other: BaseItem) = other is CircleDetailItem
}
