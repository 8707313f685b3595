/*
 * Posts a forget-password request. Phone number, password, code and type are put into one JSON
 * body for the repository's postForget call.
 */
package app.viewmodel

import app.repository.postForget
import app.util2.toJsonRequestBody

suspend fun forgetPassword(viewModel: UserViewModel, phoneNum: String, password: String, code: String, type: String) =
    viewModel.Repository.postForget(
        mapOf(
            "phoneNum" to phoneNum,
            "password" to password,
            "code" to code,
            "type" to type
        ).toJsonRequestBody()
    )
