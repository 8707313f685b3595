/*
 * Persists the user as Gson JSON and the auth token as plain text in the user_prefs store through
 * SpHelper, under the keys userInfo and Authorization. The lazy instance binds to the application
 * context, so all reads and writes share one store, which UserManager uses as its backing storage.
 */
package com.kotlin.android.api.user

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.log.i
import prefs.SpHelper

/**
 * 存储用户信息
 */
class UserStore private constructor(private val context: Context) {

    private val userInfoKey: String = "userInfo"

    fun removeUser() {
        SpHelper.remove(context, userInfoKey, USER_PREFS)
    }

    fun removeToken() {
        SpHelper.remove(context, "Authorization", USER_PREFS)
    }

    val token: String
        get() {
            // Defaults to an empty string when no token has been saved.
            return SpHelper.get(context, "Authorization", "", USER_PREFS)
        }

    /**
     * Returns null when nothing is saved or when the JSON cannot be parsed, because the exception
     * is printed and swallowed.
     */
    fun loadUser(): User? {
        var user: User? = null
        try {
            val userStr = SpHelper.get(context, userInfoKey, "", USER_PREFS)
            if (!TextUtils.isEmpty(userStr)) {
                user = Gson().fromJson(userStr, User::class.java)
            }
            i("user:$user")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return user
    }

    fun saveToken(token: String) {
        SpHelper.put(context, "Authorization", token, USER_PREFS)
    }

    /**
     * 存储user
     */
    fun saveUser(user: User?) {
        // A null user is ignored, so passing null never erases the saved copy; only removeUser
        // does that.
        user?.let {
            val userStr = Gson().toJson(it)
            i("saveUser userInfo = $userStr")
            SpHelper.put(context, userInfoKey, userStr, USER_PREFS)
        }
    }

    companion object {
        val instance by lazy {
            UserStore(AppContextProvider.getContext())
        }

        const val USER_PREFS = "user_prefs"
    }

}
