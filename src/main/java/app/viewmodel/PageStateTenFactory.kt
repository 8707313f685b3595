package app.viewmodel

import app.viewmodel.state.UiState

/**
 * 每页 10 条的页面状态工厂
 *
 * @return UiState<Any>
 */
val PageStateTenFactory: () -> UiState<Any> = { UiState<Any>().apply { pageSize = 10 } }
