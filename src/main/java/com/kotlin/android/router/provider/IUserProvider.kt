/*
 * User module router contract: open a user page and query login state.
 */
package com.kotlin.android.router.provider

import android.content.Context
import android.os.Bundle
import app.annotations.Route2

/**
 * 用户模块接口
 */
@Route2(path = "/user/provider")
interface IUserProvider : IBaseProvider {
    /**
     * Every argument may be omitted.
     */
    fun openUserPage(context: Context? = null, bundle: Bundle? = null, type: Int? = null)
    fun isLoggedIn(): Boolean
}
