/*
 * Keeps one in-memory copy of the signed-in User, filled lazily from UserStore by getUser and
 * written back through setUser. Every property reads through getUser, so the first read after a
 * restart or after clear() reloads the saved JSON, and a missing user yields defaults such as 0,
 * empty text or false. Mutators change fields on the cached object and then call setUser to
 * persist the whole object. The token is kept separately in UserStore and is untouched by clear().
 */
package com.kotlin.android.api.user

import com.kotlin.android.app.data.login.User
import login.LoginHelper

/**
 * 用户信息统一管理
 */
class UserManager private constructor() {

    /**
     * Loads from storage only while the cache is null; if nothing is saved, every call retries the
     * load.
     */
    fun getUser(): User? {
        if (user == null) {
            user = UserStore.instance.loadUser()
        }
        return user
    }

    /**
     * 用户id
     */
    val userId: Long
        get() = getUser()?.id ?: 0

    /**
     * 用户id否
     */
    fun isUserId(id: Long?): Boolean {
        // A null id counts as a match; otherwise the id is compared with the current user's id, or
        // with 0 when no user is loaded.
        if (id != null) {
            return id == getUser()?.id ?: 0L
        }
        return true
    }

    /**
     * 用户code
     */
    val userCode: String
        get() = getUser()?.code ?: ""

    /**
     * 用户名字
     */
    val userName: String
        get() = getUser()?.userName ?: ""

    /**
     *  是否vip会员
     */
    val isVip: Boolean
        get() = getUser()?.isVIP ?: false

    /**
     * 是否有职位
     */
    val hasPosition: Boolean
        get() = getUser()?.hasPosition ?: false

    /**
     * 身份 //1 管理员，0 普通用户'
     */
    val identity: Int
        get() = getUser()?.identity ?: 0


    /**
     * 当前节点类型
     */
    val nodeType: String
        get() = getUser()?.nodeType ?: ""


    /**
     * 手机号
     */
    val phoneNum: String
        get() = getUser()?.phoneNum ?: ""

    /**
     * 中间四位隐藏的手机号
     */
    val maskedPhone: String
        get() = phoneNum.run {
            // Keeps the first three characters and those at positions 7 to 10, so 13812345678
            // becomes 138****5678; anything past the eleventh character is dropped, and shorter
            // numbers are returned unchanged.
            if (this.length >= 11) {
                this.substring(0, 3) + "****" + this.substring(7, 11)
            } else {
                this
            }
        }

    /**
     * tmToken
     */
    val token: String
        get() {
            // Read straight from storage on each access, not from the cached user.
            return UserStore.instance.token
        }

    /**
     * clip IMID
     */
    val imIdString: String
        get() = getUser()?.imId ?: ""

    /**
     * 头像
     */
    val avatarUrl: String
        get() = getUser()?.imageUrl ?: ""

    /**
     * Unlike avatarUrl, this keeps null when there is no user or image, so callers can tell a
     * missing avatar from an empty one.
     */
    val avatarUrlOrNull: String?
        get() = getUser()?.imageUrl

    /**
     * 用户http存储
     */
    private var user: User? = null

    /**
     * 是否股东
     */
    val isShareholder: Boolean
        get() = getUser()?.isShareholder ?: false

    /**
     * 是否绑定微信
     */
    val isWxBound: Boolean
        get() = getUser()?.bindingWxStatus == 1

    /**
     * 是否企业认证
     */
    val isEnterpriseCert: Boolean
        get() = getUser()?.isEnterpriseCert ?: false

    /**
     * 是否企业认证审核中
     */
    val isEnterpriseCertExamining: Boolean
        get() = getUser()?.isEnterpriseCertExamining ?: false

    /**
     * 是否提交过认证信息
     */
    val isPicket: Boolean
        get() = getUser()?.isPicket ?: false

    /**
     * 是否被提交了认证
     */
    val isPicketExamining: Boolean
        get() = getUser()?.isPicketExamining ?: false

    /**
     * 是否有权限显示会员徽章
     */
    val isVShown: Boolean
        get() = getUser()?.isShowV ?: false

    /**
     * 会员过期时间
     */
    val memberEndTime: String
        get() = getUser()?.memberEndTime ?: ""

    /**
     * 是否个人认证
     */
    val isPersonalCert: Boolean
        get() = getUser()?.isPersonalCert ?: false

    /**
     * False when no user is loaded.
     */
    val isShowTeamName: Boolean
        get() = getUser()?.isShowTeamName ?: false

    /**
     * 请求刷新user成功后存储。内部实现直接调用[setUser]
     */
    fun update(user: User?) {
        // Assigning null does not clear anything lasting: setUser then calls getUser, which
        // reloads the stored copy and saves it again.
        this.user = user
        setUser()
    }

    /**
     * 存储wx绑定状态
     */
    fun setWxBound(status: Boolean) {
        // Stores 1 for bound and 0 for unbound, the value isWxBound compares against, then
        // persists.
        if (status) {
            getUser()?.bindingWxStatus = 1
        } else {
            getUser()?.bindingWxStatus = 0
        }
        setUser()
    }

    /**
     * 企业认证审核中
     */
    fun markEnterpriseCertExamining(status: Boolean) {
        // Only a true status is applied, and only to the cached object; no setUser call follows,
        // so the change reaches storage with the next save.
        if (status) {
            getUser()?.isEnterpriseCertExamining = status
        }
    }


    /**
     * 个人认证通过
     */
    fun markPersonalCert(status: Boolean) {
        // Same pattern: a false status is ignored, and the flag is not persisted here.
        if (status) {
            getUser()?.isPersonalCert = status
        }
    }


    /**
     * setUser
     */
    fun setUser(user: User? = null) {
        // A non-null argument replaces the cache; with no argument the current user is saved,
        // reloading it first if the cache is empty.
        user?.let {
            this.user = it
        }
        UserStore.instance.saveUser(getUser())

    }


    /**
     * setImId
     */
    fun setImId(value: String) {
        // Skips empty values and unchanged ids, so storage is written only on a real change.
        if (value.isNotEmpty() && getUser()?.imId != value) {
            getUser()?.imId = value
            setUser()
        }
    }

    /**
     * 保存token
     */
    fun saveToken(value: String) {
        UserStore.instance.saveToken(value)
    }

    /**
     * 清除用户信息
     */
    fun clear() {
        // Drops both the cache and the stored JSON but keeps the token, so getUser returns null
        // until a user is set again.
        this.user = null
        app.user.UserSession.getInstance().user = null      // the app screens' cache of the same stored user
        UserStore.instance.removeUser()
    }

    /**
     * 登出
     */
    fun logout() {
        // Logs out through LoginHelper and removes the stored token, while the cached and stored
        // user remain until clear() is called.
        LoginHelper.logout("")
        UserStore.instance.removeToken()
    }

    companion object {
        val instance by lazy {
            UserManager()
        }
    }

    /**
     * 是否登录
     */
    val isLoggedIn: Boolean
        get() {
            // Requires both a user, from cache or storage, and a non-empty token as reported by
            // LoginHelper rather than by UserStore.
            return null != getUser() && LoginHelper.token().isNotEmpty()
        }

}
