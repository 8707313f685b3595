/*
 * Returns a newly constructed default UiState each time it is invoked.
 */
package app.viewmodel

import app.viewmodel.state.UiState

object DefaultStateProvider25 : Function0<UiState<Any>> {
    override fun invoke(): UiState<Any> = UiState()
}
