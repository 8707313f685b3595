/*
 * Creates a new UiState on each call with pageSize set to 10.
 */
package app.viewmodel

import app.viewmodel.state.UiState

object PagingConfigTen : Function0<UiState<Any>> {
    override fun invoke(): UiState<Any> {
        val state = UiState<Any>()
        state.pageSize = 10
        return state
    }
}
