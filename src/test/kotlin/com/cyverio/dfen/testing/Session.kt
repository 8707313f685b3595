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

    /** A new user of the stand-in (sent code, register, password login), signed in the same way. */
    fun signUp(): User = runBlocking {
        val users = UserRepository()
        val phone = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val code = (users.postVerifyCode(phone, "1") as ApiResult.Success).data.busData!!.code
        users.postRegister(phone, "abc12345", code, "1", 1, "", 0.0, 0.0, "") as ApiResult.Success
        val login = (users.postLogin(phone, "abc12345") as ApiResult.Success).data.busData!!
        TokenHolder.token = login.access_token!!
        (users.getUserInfo(login.userId) as ApiResult.Success).data.busData!!.also { UserSession.getInstance().setUser(it) }
    }
}
