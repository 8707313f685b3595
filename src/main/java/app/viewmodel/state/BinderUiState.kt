/*
 * Narrows UiState's LiveData to BinderUiState<T, B>, so observers of getLiveData receive this
 * subclass type, while the inherited update() keeps posting into the same stateLiveData instance.
 */
package app.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Item 类型
 */
class BinderUiState<T, B> : UiState<T>() {

    /**
     * Returns binderLiveData, which is declared below; this only works because nothing run while
     * UiState is being constructed calls getLiveData, since the field is unset until this subclass
     * initializes.
     */
    override fun getLiveData(): LiveData<BinderUiState<T, B>> = binderLiveData

    /**
     * The base stateLiveData that update() sets, seen under the narrower type; it only ever holds
     * this state.
     */
    @Suppress("UNCHECKED_CAST")
    private val binderLiveData = stateLiveData as MutableLiveData<BinderUiState<T, B>>

    /**
     * 为初始值
     */
    override fun reset() {
        super.reset()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("${this::class.java.simpleName} :: ").append("\n")
        builder.append("showLoading = $showLoading").append(", \n")
        builder.append("isRefresh = $isRefresh").append(", \n")
        builder.append("noMoreData = $noMoreData").append(", \n")
        builder.append("needLogin = $needLogin").append(", \n")
        builder.append("error = $error").append(", \n")
        builder.append("netError = $netError").append(", \n")
        builder.append("isEmpty = $isEmpty").append(", \n")
        builder.append("pageStamp = $pageStamp").append(", \n")
        builder.append("pageIndex = $pageIndex").append(", \n")
        builder.append("pageSize = $pageSize").append(", \n")
        builder.append("success = $success").append(", \n")
        // Fixed text: unlike the other lines, no value is read here.
        builder.append("binders = null").append(", \n")
        return builder.toString()
    }
}
