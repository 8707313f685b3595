/*
 * Returns a new UiState with pageSize set to 30 on each call.
 */
package app.viewmodel

import app.viewmodel.state.UiState

object PageStateLimit30Provider : Function0<UiState<Any>> {
    override fun invoke(): UiState<Any> = UiState<Any>().apply {
        pageSize = 30
    }
}
