package app.rank

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.ItemBinder
import app.circle.adapter.ClickDispatcher
import app.circle.adapter.ClickDispatcher4
import app.dialog.DialogListeners
import app.dict.SwitchClickListener
import app.image.loadImageUrl
import com.cyverio.dfen.databinding.ItemRankListBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.UserReadValueItem
import com.kotlin.android.app.data.mine.EnergyRankItem
import com.kotlin.android.app.data.mine.ReadValueRankItem

/**
 * One row layout serves four rank kinds, and normally only one item is set. If several are set,
 * each is bound in turn and the last one's texts and click listener win. If none is set, the row
 * keeps whatever the recycled view held.
 */
class RankItemBinder(
    val userItem: UserReadValueItem? = null,
    val circleItem: Circle? = null,
    val energyItem: EnergyRankItem? = null,
    val readValueItem: ReadValueRankItem? = null,
) : ItemBinder() {
    override fun getLayoutId(): Int = R.layout.item_rank_list

    override fun bind(binding: ViewDataBinding, position: Int) {
        // Throws ClassCastException if the binding was inflated from a layout other than
        // getLayoutId.
        binding as ItemRankListBinding
        userItem?.apply {
            with(binding) {
                // Visibility is set on every bind because a recycled row may come from an energy
                // or read-value item that hid the avatar.
                avatarLayout.visibility = View.VISIBLE
                avatarView.loadImageUrl(imageUrl.toString(), placeHolder = R.drawable.ic_default_avatar)
                valueView.text = sort.toString()
                scoreView.text = userName
                titleView.text = readValue.toString()

                // Only ranks 1 to 3 get a medal. The else branch clears the image so a recycled
                // row does not keep an old medal.
                when (sort) {
                    1L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> rankIconView.setImageDrawable(null)
                }
            }

            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // item's handler.
            binding.root.setOnClickListener(DialogListeners.detailListener)
        }
        circleItem?.apply {
            with(binding) {
                avatarLayout.visibility = View.VISIBLE
                avatarView.loadImageUrl(circleImage.toString(), placeHolder = R.drawable.ic_default_avatar)
                valueView.text = sort.toString()
                scoreView.text = circleName.orEmpty()
                titleView.text = circleTotalReadValue.toString()

                when (sort) {
                    1L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> rankIconView.setImageDrawable(null)
                }
            }

            binding.root.setOnClickListener(ClickDispatcher(circleItem, 0b00001010))
        }
        energyItem?.apply {
            with(binding) {
                // Energy and read-value rows have no avatar, so no image is loaded for them.
                avatarLayout.visibility = View.GONE
                valueView.text = index.toString()
                scoreView.text = userName.orEmpty()
                titleView.text = grNlz.toString()

                when (index) {
                    1L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> rankIconView.setImageDrawable(null)
                }
            }

            binding.root.setOnClickListener(ClickDispatcher4(energyItem, 0b00000111))
        }
        readValueItem?.apply {
            with(binding) {
                avatarLayout.visibility = View.GONE
                valueView.text = index.toString()
                scoreView.text = userName.orEmpty()
                titleView.text = grYdz.toString()

                when (index) {
                    1L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        rankIconView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> rankIconView.setImageDrawable(null)
                }
            }

            binding.root.setOnClickListener(SwitchClickListener(
                readValueItem, 0b00000110
            ))
        }
    }

    /**
     * Matches by type only: any two RankItemBinder instances compare as the same item, whatever
     * their content.
     */
    override fun isSameAs(other: ItemBinder): Boolean {
        return other is RankItemBinder
    }
}
