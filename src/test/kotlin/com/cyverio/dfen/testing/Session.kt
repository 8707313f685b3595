package com.cyverio.dfen.testing

import app.session.TokenHolder
import app.user.UserSession
import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.runBlocking

/** Signs in to the backend stand-in as its seed user 13800000001 (管理员): the token and the session user, as the login screen keeps them. */
object Session {
    fun logIn(): User = runBlocking {
        val users = UserRepository()
        val login = (users.postLogin("13800000001", "admin123") as ApiResult.Success).data.busData!!
        TokenHolder.token = login.access_token!!
        (users.getUserInfo(login.userId) as ApiResult.Success).data.busData!!.also { UserSession.getInstance().setUser(it) }
    }
}
