/*
 * Shows one Subject as a row of the item_select_subject layout, with its name as the title and a
 * divider on every row but the first.
 */
package binder

import android.view.View
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemSelectSubjectBinding
import com.kotlin.android.app.data.community.Subject
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * One topic in SelectSubjectDialog's list, shown by its name.
 */
class SubjectItemData(val subject: Subject) : MultiTypeBinder<ItemSelectSubjectBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_select_subject

    /**
     * Only another SubjectItemData holding an equal subject counts as the same content, so a
     * changed topic redraws its row.
     */
    override fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean =
        onNew is SubjectItemData && onNew.subject == subject

    override fun onBindViewHolder(binding: ItemSelectSubjectBinding, position: Int) {
        // Position 0 hides the divider; positions 1 and up show it.
        binding.divide.visibility = if (position != 0) View.VISIBLE else View.GONE
        binding.title.text = subject.subjectName
    }
}
