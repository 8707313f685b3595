package app.viewmodel

import app.viewmodel.state.UiState

/**
 * 页面状态默认工厂
 *
 * @return UiState<Any>
 */
val PageStateFactory: () -> UiState<Any> = { UiState<Any>() }
