/*
 * Builds a fresh default UiState on each call of the lambda.
 */
package app.viewmodel

import app.viewmodel.state.UiState

val PageStateFactory24: () -> UiState<Any> = {

	UiState<Any>()
}
