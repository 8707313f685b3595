package app.feed

import androidx.databinding.ViewDataBinding
import app.binding.BaseBindingItem
import app.circle.adapter.DispatchClickListener
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ViewErrorPageBinding
class ErrorPageItem : BaseBindingItem() {
    /**
     * A tap on the error view goes to DispatchClickListener, along with this item and action code
     * 4.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ViewErrorPageBinding).errorView.setOnClickListener(DispatchClickListener(this, 4))
    }

    /**
     * Any two ErrorPageItem instances count as the same item.
     */
    override fun isSameItem(other: BaseBindingItem): Boolean {
        return other is ErrorPageItem
    }

    override fun getLayoutId(): Int {
        return R.layout.view_error_page
    }
}
