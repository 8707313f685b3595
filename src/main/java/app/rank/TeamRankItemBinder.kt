/*
 * Binds one TeamRankItem into a team rank row: team name, two team values, order text and a level
 * icon. The icon follows index while numView shows order, so the two can differ.
 */
package app.rank

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ItemRankListTeamBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.TeamRankItem

class TeamRankItemBinder(val teamItem: TeamRankItem) : BaseItem() {
    override fun getLayoutRes(): Int = R.layout.item_rank_list_team

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemRankListTeamBinding

        with(binding) {
            nameView.text = teamItem.teamName.toString()
            energyView.text = teamItem.tdNlz.toString()
            energyView2.text = teamItem.ztNlz.toString()
            numView.text = teamItem.order

            // Indexes 1 to 3 pick a level drawable; any other index clears it so a recycled row
            // drops its old image.
            when (teamItem.index) {
                1L -> {
                    levelView.setImageResource(R.drawable.ic_icon_rank_16_level_1)
                }
                2L -> {
                    levelView.setImageResource(R.drawable.ic_icon_rank_16_level_2)
                }
                3L -> {
                    levelView.setImageResource(R.drawable.ic_icon_rank_16_level_3)
                }
                else -> levelView.setImageDrawable(null)
            }
        }
    }

    /**
     * Any other TeamRankItemBinder counts as the same item, whatever team it holds.
     */
    override fun isSameItem(other: BaseItem): Boolean {
        return other is TeamRankItemBinder
    }
}
