/*
 * Binds one of four rank sources into the shared item_rank_list row, each non-null source filling
 * the fields and setting its own row click listener. Blocks run in the order user, circle, energy,
 * read value, so if more than one source is set, the later block overwrites the earlier one's
 * text, icon and listener. Ranks 1 to 3 get a level drawable and all others clear it.
 */
package app.rank

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ClickDispatcher
import app.circle.adapter.MiscClickListener
import app.main.observe.ViewClickDispatcher
import app.dialog.DialogListeners
import app.dict.SwitchClickListener
import com.cyverio.dfen.databinding.ItemRankListBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.UserReadValueItem
import com.kotlin.android.app.data.mine.EnergyRankItem
import com.kotlin.android.app.data.mine.ReadValueRankItem

class RankItemBinder(
    val userItem: UserReadValueItem? = null,
    val circleItem: Circle? = null,
    val energyItem: EnergyRankItem? = null,
    val readValueItem: ReadValueRankItem? = null,
) : BaseItem() {
    override fun getLayoutRes(): Int = R.layout.item_rank_list

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemRankListBinding
        // Inside apply and with, names not found on the binding resolve to userItem, so sort,
        // userName and readValue are the user's fields; a null imageUrl becomes an empty URL.
        userItem?.apply {
            with(binding) {
                // Visibility is set on every bind because rows are reused and the energy and
                // read-value blocks hide the avatar.
                userSmallAvatarView.visibility = View.VISIBLE
                userSmallAvatarView.url = imageUrl.orEmpty()
                numView.text = sort.toString()
                nameView.text = userName
                energyView.text = readValue.toString()

                when (sort) {
                    1L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> levelView.setImageDrawable(null)
                }
            }

            // Every user row gets the same shared detailListener, not one tied to this item.
            binding.root.setOnClickListener(DialogListeners.detailListener)
        }
        // Circle rows show the circle image, name and total read value; the rank number comes from
        // sort.
        circleItem?.apply {
            with(binding) {
                userSmallAvatarView.visibility = View.VISIBLE
                userSmallAvatarView.url = circleImage.toString()
                numView.text = sort.toString()
                nameView.text = circleName.orEmpty()
                energyView.text = circleTotalReadValue.toString()

                when (sort) {
                    1L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> levelView.setImageDrawable(null)
                }
            }

            // Clicks go to a ViewClickDispatcher holding this circle with kind 1.
            binding.root.setOnClickListener(ViewClickDispatcher(circleItem, 1))
        }
        // Energy rows have no avatar; the number and level icon come from index and the value from
        // grNlz.
        energyItem?.apply {
            with(binding) {
                userSmallAvatarView.visibility = View.GONE
                numView.text = index.toString()
                nameView.text = userName.orEmpty()
                energyView.text = grNlz.toString()

                when (index) {
                    1L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> levelView.setImageDrawable(null)
                }
            }

            // The click listener carries this energy item with kind 7.
            binding.root.setOnClickListener(MiscClickListener(energyItem, 0b00000111))
        }
        // Read-value rows match energy rows but show grYdz as the value.
        readValueItem?.apply {
            with(binding) {
                userSmallAvatarView.visibility = View.GONE
                numView.text = index.toString()
                nameView.text = userName.orEmpty()
                energyView.text = grYdz.toString()

                when (index) {
                    1L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_1)
                    }
                    2L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_2)
                    }
                    3L -> {
                        levelView.setImageResource(R.drawable.ic_icon_rank_14_level_3)
                    }
                    else -> levelView.setImageDrawable(null)
                }
            }

            // The click listener carries this read-value item with kind 6.
            binding.root.setOnClickListener(SwitchClickListener(
                readValueItem, 0b00000110
            ))
        }
    }

    /**
     * Any RankItemBinder counts as the same item, whichever source it holds.
     */
    override fun isSameItem(other: BaseItem): Boolean {
        return other is RankItemBinder
    }
}
