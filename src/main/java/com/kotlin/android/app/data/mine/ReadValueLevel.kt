/*
 * Holds a user's read-value task statuses and turns each raw status code into a display label and
 * an enabled flag for its action.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class ReadValueLevel(
    /**
     * 用户信息
     */
    val userInfo: String,
    /**
     * 绑定微信状态
     */
    val bindingWxStatus: Int,
    /**
     * 个人实名认证状态
     */
    val personalAuthStatus: Int,
    /**
     * 企业实名认证状态
     */
    val companyAuthStatus: Int,
    /**
     * 固定阅读值
     */
    val fixedRead: Long,
) : ProguardRule {

    /**
     * WeChat binding and personal auth count only 1 as done; any other value gives "去完成" and keeps
     * the action enabled.
     */
    fun getBindingWXState(): String = if (bindingWxStatus == 1) "已完成" else "去完成"

    fun getPersonalCertState(): String = if (personalAuthStatus == 1) "已完成" else "去完成"

    /**
     * Company auth has three states: 2 gives "已完成", 1 gives "审核中", anything else "去完成";
     * isEnterpriseCertEnable disables both 1 and 2.
     */
    fun getEnterpriseCertState(): String = if (companyAuthStatus == 2) {
        "已完成"
    } else if (companyAuthStatus == 1) {
        "审核中"
    } else "去完成"

    fun isBindingWXEnable(): Boolean = bindingWxStatus != 1

    fun isPersonalCertEnable(): Boolean = personalAuthStatus != 1

    fun isEnterpriseCertEnable(): Boolean = companyAuthStatus != 1 && companyAuthStatus != 2

    /**
     * Enabled unless userInfo is exactly "100%", so "80%" stays enabled.
     */
    fun isUserInfoEnable(): Boolean = userInfo != "100%"
}
