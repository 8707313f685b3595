/*
 * Creates a new UiState on each call with pageSize set to 30.
 */
package app.viewmodel

import app.viewmodel.state.UiState

object PagingConfigThirty : Function0<UiState<Any>> {
    override fun invoke(): UiState<Any> {
        val state = UiState<Any>()
        state.pageSize = 30
        return state
    }
}
