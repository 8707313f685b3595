/*
 * Keeps the signed-in user in a cached field, loading it lazily as Gson JSON from the user
 * preferences. setUser writes it back and also updates UserManager. The getters read through
 * getUser and fall back to an empty string, 0 or false when there is no user, and being logged in
 * also needs a non-empty TokenHolder token. All three companion accessors return the same lazily
 * created instance.
 */
package app.user

import android.text.TextUtils
import app.session.TokenHolder
import prefs.SpHelper
import com.google.gson.Gson
import com.kotlin.android.app.data.login.User
import com.kotlin.android.api.user.UserManager

/**
 * 用户账号信息
 */
class UserSession {
    companion object AccountInstance {
        private val lazyInstance = lazy { UserSession() }
        @get:JvmName("instance") // getInstance() is the function below
        val instance: UserSession get() = lazyInstance.value
        fun getInstance() : UserSession {
            return lazyInstance.value
        }
        fun get(): UserSession = lazyInstance.value
    }

    internal var user: User? = null

    /**
     * 获取脱敏的手机号，中间四位以 **** 代替
     */
    fun getMaskedPhoneNum() : String {
        val phoneNum = getPhoneNum()
        if (phoneNum.length >= 11) {
            // For example, "12345678901" gives "123****8901": indices 3 to 6 are masked and
            // anything past index 10 is dropped, while shorter values, including the empty string,
            // come back unchanged.
            return phoneNum.subSequence(0, 3).toString() + "****" + phoneNum.subSequence(7, 11).toString()
        } else
            return phoneNum
    }

    /**
     *  获取用户信息
     */
    fun getUser() : User? {
        // While nothing is stored, the cache stays null, so every call reads the preferences
        // again.
        if(user == null) {
            val userPrefs = UserPrefs.getInstance()
            var savedUser: User? = null
            try {
                val userInfo = SpHelper.get(userPrefs.context, userPrefs.prefsName, "", UserPrefs.PREFS_KEY_INFO) as String
                if (!TextUtils.isEmpty(userInfo)) {
                    savedUser = Gson().fromJson(userInfo, User::class.java)
                }
            } catch (e: Exception) {
                // Any read, cast or parse failure is printed and treated as no saved user.
                e.printStackTrace()
            }
            user = savedUser
        }
        return user
    }

    /**
     * 设置用户信息
     */
    /** The session user, read from prefs when not cached (= [getUser]). */
    fun loadUser(): User? = getUser()

    /** Stores [newUser], or saves the current user again when null (= [setUser]). */
    fun saveUser(newUser: User?) = setUser(newUser)

    fun setUser(newUser: User?) {
        // A null newUser keeps the cached user and only saves it again; with no current user
        // nothing is written, so this method never clears the stored user.
        if(newUser != null)
            user = newUser
        val userPrefs = UserPrefs.getInstance()
        val currentUser = getUser()
        if (currentUser != null) {
            SpHelper.put(userPrefs.context, userPrefs.prefsName, Gson().toJson(currentUser), UserPrefs.PREFS_KEY_INFO)
            // the com screens' UserManager keeps the same stored user in a cache of its own
            UserManager.instance.update(currentUser)
        }
    }

    fun getCode() : String {
        return getUser()?.code ?: ""
    }

    fun getUserName() : String {
        return getUser()?.userName ?: ""
    }

    fun getPhoneNum(): String {
        return getUser()?.phoneNum ?: ""
    }

    fun getUserId(): Long {
        return getUser()?.id ?: 0L
    }

    fun isWxBound(): Boolean {
        // This parses as (bindingWxStatus ?: 0) == 1, so only status 1 counts and a missing user
        // gives false.
        return getUser()?.bindingWxStatus ?: 0 == 1
    }

    fun isLoggedIn(): Boolean {
        return getUser() != null && TokenHolder.token.isNotEmpty()
    }

    fun isVip(): Boolean {
        return getUser()?.isShowVIP ?: false
    }
}
