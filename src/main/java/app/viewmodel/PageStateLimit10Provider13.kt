/*
 * Returns a new UiState with pageSize set to 10 on each call.
 */
package app.viewmodel

import app.viewmodel.state.UiState

object PageStateLimit10Provider13 : Function0<UiState<Any>> {
    override fun invoke(): UiState<Any> = UiState<Any>().apply {
        pageSize = 10
    }
}
