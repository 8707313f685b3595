/*
 * Builds a new default UiState on each call, so callers never share one.
 */
package app.viewmodel

import app.viewmodel.state.UiState

object EmptyPagingState5 : Function0<UiState<Any>> {
    override fun invoke(): UiState<Any> {
        return UiState<Any>()
    }
}
