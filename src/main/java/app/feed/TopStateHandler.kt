package app.feed

import androidx.lifecycle.Observer
import com.cyverio.dfen.bus.EventTopSate
import com.cyverio.dfen.databinding.ItemFeedNightBinding

/** A top event for this row's article marks its topping view as topped. */
class TopStateHandler(private val item: ArticleItem, private val binding: ItemFeedNightBinding) : Observer<EventTopSate> {
    override fun onChanged(value: EventTopSate) {
        if (value.isState && value.id == item.article?.articleId) binding.toppingView.isActivated = true
    }
}
