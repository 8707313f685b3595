/*
 * An error page row. Each bind attaches a DispatchClickListener built from this item and 4 to the
 * error view, and every ErrorPageItem matches every other in isSameItem.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.DispatchClickListener
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ViewErrorPageBinding
class ErrorPageItem : BaseItem() {
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as ViewErrorPageBinding).error.setOnClickListener(DispatchClickListener(this, 4))
    }

    override fun isSameItem(other: BaseItem): Boolean {
        return other is ErrorPageItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_error_page
    }
}
