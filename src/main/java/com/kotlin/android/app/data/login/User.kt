/*
 * Holds one user's profile as a data class whose constructor fields carry raw integer and string
 * codes, with derived properties that turn those codes into booleans and display text. Follow
 * state lives in the single isFollow code, and isSelf, isNotFollowed, isFollowed and
 * isMutualFollowed each test a different value of it, so at most one of them is true at a time.
 * The writable boolean properties write their code only when assigned true; assigning false
 * changes nothing. Because it is a data class, equals, hashCode and copy cover only constructor
 * fields, so preFollow is neither compared nor copied.
 */
package com.kotlin.android.app.data.login

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * Description:用户数据模型
 */
@Keep
data class User(
    val area: String? = null,
    val city: String? = null,
    val code: String = "",
    val collectionNum: Int = 0,
    val createBy: String? = null,
    val createTime: String? = null,
    val dynamicNum: Int = 0,
    val fansNum: Int = 0,
    val followNum: Int = 0,
    val frozenEnergy: Double = 0.0,
    val grade: Int? = null,
    val hashAdd: String? = null,
    val id: Long = 0,
    var imageUrl: String? = null,
    val inviteeCode: String = "",
    val inviteeId: Long = 0,
    var isAuthed: Int = 0,
    val isDelete: Int = 0,
    val latitude: Double? = null,
    val loginTime: String? = null,
    val longitude: Double? = null,
    val openId: String? = null,
    val params: Any? = null,
    val password: String? = null,
    val phoneNum: String? = null,
    val province: String? = null,
    val remark: Any? = null,
    val searchValue: Any? = null,
    var sex: Int = 0,
    val state: Int = 0,
    val street: String? = null,
    val totalEnergy: Double = 0.0,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val userName: String? = null,
    val userType: Int = 0, // 4VIP
    val userId: Long = 0,
    val isLeader: Int = 0,
    var isFollow: Int = 0,// 1未关注 2已关注 3互相关注 0自己
    var identity: Int = 0,
    var birthday: String? = null,
    var income: String? = null,
    var car: String? = null,
    var interest: String? = null,
    var bindingWxStatus: Int? = null,//是否绑定微信 1已绑定
    var personalAuthStatus: Int? = null,//个人认证 1已认证
    var companyAuthStatus: Int? = null,//企业认证 1认证中 2认证成功 3认证失败
    var picketAuthStatus: Int? = null, // 1-审核中 2-成功 3-失败
    var imId: String? = null,
    val nodeType: String? = null,
    val memberEndTime: String? = null,//会员到期时间
    val isShareholder: Boolean = false,//是否股东
    val toUnlocked: String? = null,//股东待解锁
    val unlocked: String? = null//股东已解锁
) : ProguardRule {

    // True only for userType 4; isShowV and isShowVIP apply exactly the same test.
    val isVIP: Boolean
        get() = userType == 4

    val isShowV: Boolean
        get() = userType == 4

    // Any positive identity counts here, while isShowTeamName needs at least 2, so identity 1
    // gives hasPosition true but isShowTeamName false.
    val hasPosition: Boolean
        get() = identity > 0

    // Declared in the class body, so it starts at 0 in every instance, including ones made by
    // copy().
    var preFollow = 0// 记录关注的原始值

    // isMale is checked before isFemale; any other sex code, such as the default 0, yields the
    // undisclosed text.
    val sexDesc: String
        get() = when {
            isMale -> {
                "男"
            }
            isFemale -> {
                "女"
            }
            else -> {
                "保密"//性别
            }
        }

    // 绑定微信
    var isAuthWX: Boolean
        get() = bindingWxStatus != null && bindingWxStatus == 1
        set(value) {
            // Assigning false leaves bindingWxStatus unchanged, so the getter can still report
            // true afterwards.
            if (value) bindingWxStatus =  1
        }

    /**
     * 1：男
     */
    val isMale: Boolean
        get() = sex == 1

    /**
     * 2：女
     */
    val isFemale: Boolean
        get() = sex == 2

    /**
     * vip
     */
    val isShowVIP: Boolean
        get() = userType == 4

    /**
     * 0自己
     */
    val isSelf: Boolean
        get() = isFollow == 0

    /**
     * 1未关注
     */
    var isNotFollowed: Boolean
        get() = isFollow == 1
        set(value) {
            // Overwrites whatever follow code was there, so setting this after isFollowed moves
            // the user from 2 to 1.
            if (value) isFollow = 1
        }

    /**
     * 2已关注
     */
    var isFollowed: Boolean
        get() = isFollow == 2
        set(value) {
            if (value) isFollow = 2
        }

    /**
     * 3相互关注
     */
    var isMutualFollowed: Boolean
        get() = isFollow == 3
        set(value) {
            if (value) isFollow = 3
        }

    /**
     * 个人认证
     */
    var isPersonalCert: Boolean
        get() = personalAuthStatus != null && personalAuthStatus == 1
        set(value) {
            // As with the other setters, false is ignored and a null status stays null.
            if (value) personalAuthStatus = 1
        }

    /**
     * 企业认证中
     */
    var isEnterpriseCertExamining: Boolean
        get() = companyAuthStatus != null && companyAuthStatus == 1
        set(value) {
            // isEnterpriseCert and isEnterpriseCertFail have no setters, so codes 2 and 3 must be
            // written to companyAuthStatus directly.
            if (value) companyAuthStatus = 1
        }

    /**
     * 企业认证成功
     */
    val isEnterpriseCert: Boolean
        get() = companyAuthStatus != null && companyAuthStatus == 2

    /**
     * 企业认证失败
     */
    val isEnterpriseCertFail: Boolean
        get() = companyAuthStatus != null && companyAuthStatus == 3
    /**
     * 纠察审核中
     */
    val isPicketExamining: Boolean
        get() = picketAuthStatus != null && picketAuthStatus == 1
    /**
     * 是否纠察
     */
    val isPicket: Boolean
        get() = picketAuthStatus != null && picketAuthStatus == 2
    /**
     * 纠察认证失败
     */
    val isPicketFail: Boolean
        get() = picketAuthStatus != null && picketAuthStatus == 3
    /**
     * 当前用户是否为群主
     */
    val isGroupLeader: Boolean
        get() = isLeader == 1

    /**
     * 身份不低于2时显示
     */
    val isShowTeamName: Boolean get() = identity >= 2

}
