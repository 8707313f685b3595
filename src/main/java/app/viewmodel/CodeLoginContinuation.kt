package app.viewmodel

import app.util2.toJsonRequestBody

/**
 * Sends phoneNum, code, type and agreement together as one JSON body.
 */
suspend fun codeLogin(viewModel: UserViewModel, phoneNum: String, code: String, type: String, agreement: Int) =
    viewModel.repository.codeLogin(
        mapOf(
            "phoneNum" to phoneNum,
            "code" to code,
            "type" to type,
            "agreement" to agreement
        ).toJsonRequestBody()
    )
