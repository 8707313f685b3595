/*
 * Posts a login request whose JSON body holds phone number, password, code, type and agreement. A
 * null code still goes into the map under its key.
 */
package app.viewmodel

import app.repository.postLogin
import app.util2.toJsonRequestBody

suspend fun login(viewModel: UserViewModel, phoneNum: String, password: String, code: String?, type: String, agreement: Int) =
    viewModel.Repository.postLogin(
        mapOf(
            "phoneNum" to phoneNum,
            "password" to password,
            "code" to code,
            "type" to type,
            "agreement" to agreement
        ).toJsonRequestBody()
    )
