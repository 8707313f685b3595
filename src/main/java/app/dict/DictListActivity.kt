package app.dict

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMActivity
import app.ui.CallbackObserver
import app.ui.RefreshListener
import app.viewmodel.MainViewModel
import com.cyverio.dfen.databinding.ListMoreBinding
import com.kotlin.android.api.api.DictType

/**
 * Dictionary list screen: lists the dictionary entries of one [DictType] (intent extra
 * [KEY_DICT_TYPE], the enum name; default COMMUNITY), reloading on pull-to-refresh.
 */
class DictListActivity : BaseVMActivity<MainViewModel, ListMoreBinding>() {

    lateinit var mAdapter: MultiTypeAdapter
    var dictType: DictType = DictType.COMMUNITY

    override fun initParams() {
        intent?.getStringExtra(KEY_DICT_TYPE)?.let { dictType = DictType.valueOf(it) }
    }

    override fun initData() {
        binding?.run {
            mAdapter = createMultiTypeAdapter(recyclerView)
            // Kind 2 selects the DictListActivity branches in the shared listener and observer.
            smartRefreshLayout.setOnRefreshListener(RefreshListener(this@DictListActivity, 2))
        }
    }

    override fun setupObservers() {
        viewModel?.dictDataState?.observe(this, CallbackObserver(this, 2))
        binding?.smartRefreshLayout?.autoRefresh()
    }

    companion object {
        const val KEY_DICT_TYPE = "dictType"
    }
}
