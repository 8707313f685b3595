package com.kotlin.android.share.entity

import com.kotlin.android.app.data.ProguardRule

/**
 * QQ第三方登录回执数据实体
 */
data class QQAuthResponse(
    var ret: Long = 0,
    var openid: String? = null,
    var access_token: String? = null,
    var pay_token: String? = null,
    var expires_in: Long = 0,
    var code: String? = null,
    var proxy_code: String? = null,
    var proxy_expires_in: Long = 0,
    var pf: String? = null,
    var pfkey: String? = null,
    var msg: String? = null,
    var login_cost: Long = 0,
    var query_authority_cost: Long = 0,
    var authority_cost: Long = 0,
    var expires_time: Long = 0
) : ProguardRule {
//ret	返回码。
//	openid	QQ用户的唯一标识。
//	access_token	登录授权码。
//	pay_token	支付授权码。
//	expires_in	access_token 和 pay_token 的失效时间。
//	code	错误码。
//	proxy_code	代理错误码。
//	proxy_expires_in	代理授权码过期时间。
//	pf	支付平台。
//	pfkey	支付校验串，支付票据，支付时需用到。
//	msg	中文错误信息。
//	login_cost	登录耗时。
//	query_authority_cost	查询玩家是否有当前应用角色耗时。
//	authority_cost	创建角色耗时。
//	expires_time	Access_token 和 pay_token 的失效时间。
}
