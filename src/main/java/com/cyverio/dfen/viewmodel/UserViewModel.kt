/*
 * Gives the UI a set of user account requests (login, registration, verification codes, profile
 * and credential changes, upgrade check and more), each a thin wrapper over a UserRepository call.
 * Every operation has three linked parts: a private, lazily built BaseUIModel; a request method
 * that passes a repository call to requestWithUIModel together with that model; and a public state
 * property taken from the model's getLiveData. The request method and the state property read the
 * same lazy delegate, so whichever is touched first creates the one model they share. Observers
 * can therefore subscribe before or after the first request.
 */
package com.cyverio.dfen.viewmodel

import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.login.VerifyCode
import com.kotlin.android.app.data.mine.PostUserInfo
import app.base.BaseViewModel
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.retrofit.base.call
import signature.toSignature

class UserViewModel : BaseViewModel() {
    /**
     * Built on the first request, and this one instance serves every operation in the class.
     */
    private val repo by lazy { UserRepository() }

    private val userInfoUIModel by lazy { BaseUIModel<BizResult<User>>() }
    /**
     * Kotlin evaluates the default userId again on each call, so a call without an argument always
     * asks for whoever UserManager holds at that moment.
     */
    fun getUserInfo(userId: Long = UserManager.instance.userId) =
        call(userInfoUIModel){
            repo.getUserInfo(userId)
        }
    val userInfoUIState by lazy { userInfoUIModel.getLiveData() }

    /**
     * Both login and codeLogin write to this model, so results from either path arrive on the same
     * loginUIState.
     */
    private val loginUIModel by lazy { BaseUIModel<BizResult<Login>>() }
    fun login(
        phoneNum:String,
        password:String? = null,
        code:String? = null,
        type:String = "1",
        agreement:Int = 1,
        latitude: Double = globalLatitude,
        longitude: Double = globalLongitude
    ) = call(loginUIModel){
        // Only the credential fields and the type and agreement values reach the repository; the
        // caller may leave password or code null.
        repo.postLogin(phoneNum,password,code,type,agreement)
    }
    fun codeLogin(
        phoneNum:String,
        code:String? = null,
        type:String = "1",
        agreement:Int = 1,
        latitude: Double = globalLatitude,
        longitude: Double = globalLongitude
    ) = call(loginUIModel){
        // Posts to the same model as login, but the repository call never carries a password.
        repo.postCodeLogin(phoneNum,code,type,agreement)
    }
    val loginUIState by lazy { loginUIModel.getLiveData() }

    private val logoutUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun logout() =
        call(logoutUIModel){
            repo.deleteLogout()
        }
    val logoutUIState by lazy { logoutUIModel.getLiveData() }

    private val forgetUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun forget(
        phoneNum:String,
        password:String? = null,
        code:String? = null,
        type:String = "1"
    ) = call(forgetUIModel){
        repo.postForget(phoneNum,password.orEmpty(),code.orEmpty(),type)
    }
    val forgetUIState by lazy { forgetUIModel.getLiveData() }

    private val registerUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    /**
     * Unlike the login methods, latitude and longitude have no defaults here, so every caller must
     * supply them.
     */
    fun register(
        phoneNum:String,
        password:String,
        code:String = "0000",
        type:String = "1",
        agreement:Int = 1,
        inviteeCode:String = "000000",
        latitude: Double,
        longitude: Double
    ) = call(registerUIModel){
        // request signature derived from the salted phone number
        val xSignature = "YOUR_SIGNATURE_SALT$phoneNum".toSignature()
        // The coordinates and the signature travel with the other registration fields in one
        // repository call.
        repo.postRegister(phoneNum,password,code,type,agreement,inviteeCode,latitude,longitude,xSignature)
    }
    val registerUIState by lazy { registerUIModel.getLiveData() }

    private val verifyCodeUIModel by lazy { BaseUIModel<BizResult<VerifyCode>>() }
    fun verifyCode(
        phoneNum:String,
        type:String = "1"
    ) = call(verifyCodeUIModel){
        repo.postVerifyCode(phoneNum,type)
    }
    val verifyCodeUIState by lazy { verifyCodeUIModel.getLiveData() }

    private val verifyMsgCodeUIModel by lazy { BaseUIModel<BizResult<VerifyCode>>() }
    fun verifyMsgCode(
        phoneNum:String,
        type:String = "1"
    ) = call(verifyMsgCodeUIModel){
        repo.postVerifyMsgCode(phoneNum,type)
    }
    val verifyMsgCodeUIState by lazy { verifyMsgCodeUIModel.getLiveData() }

    private val upgradeUIModel by lazy { BaseUIModel<BizResult<Upgrade>>() }
    fun getUpgrade(
        versionCode:Long
    ) = call(upgradeUIModel){
        repo.getUpgrade(versionCode)
    }
    val upgradeUIState by lazy { upgradeUIModel.getLiveData() }

    private val userDetailUIModel by lazy { BaseUIModel<BizResult<User>>() }
    fun getUserDetail() = call(userDetailUIModel){
        // The id always comes from UserManager, so unlike getUserInfo this method cannot request
        // another user's record.
        repo.getUserDetail(UserManager.instance.userId)
    }
    val userDetailUIState by lazy { userDetailUIModel.getLiveData() }

    private val modifyUserUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun modifyUser(
        post:PostUserInfo
    ) = call(modifyUserUIModel){
        repo.postModifyUser(post)
    }
    val modifyUserUIState by lazy { modifyUserUIModel.getLiveData() }

    private val modifyPhoneUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun modifyPhone(
        oldPhoneNum:String,
        oldCode:String,
        newPhoneNum:String,
        newCode:String,
        type:Int = 1
    ) = call(modifyPhoneUIModel){
        // The current user's id comes from UserManager, not from the caller. Note that type is an
        // Int here, while most other methods take it as a String.
        repo.postModifyPhone(UserManager.instance.userId,oldPhoneNum,oldCode,newPhoneNum,newCode,type)
    }
    val modifyPhoneUIState by lazy { modifyPhoneUIModel.getLiveData() }

    private val modifyPasswordUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun modifyPassword(
        phoneNum:String,
        code:String,
        newPwd:String,
        confirmPwd:String,
        type:String
    ) = call(modifyPasswordUIModel){
        // Both newPwd and confirmPwd go to the repository as given, since nothing here compares
        // them first.
        repo.postModifyPassword(UserManager.instance.userId,phoneNum,code,newPwd,confirmPwd,type)
    }
    val modifyPasswordUIState by lazy { modifyPasswordUIModel.getLiveData() }

    private val securityPasswordUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun securityPassword(
        phoneNum:String,
        code:String,
        newPwd:String,
        confirmPwd:String
    ) = call(securityPasswordUIModel){
        // Built the same way as in register, from the fixed prefix joined with the phone number,
        // then passed by name.
        val xSignature = "YOUR_SIGNATURE_SALT$phoneNum".toSignature()
        repo.postSecurityPassword(UserManager.instance.userId,phoneNum,code,newPwd,confirmPwd,sign = xSignature)
    }
    val securityPasswordUIState by lazy { securityPasswordUIModel.getLiveData() }

    private val logoffUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun logoff(
        phoneNum:String,
        code:String,
        securityCode:String,
        type:String = "1"
    ) = call(logoffUIModel){
        // Unlike register and securityPassword, this signature is derived from securityCode rather
        // than the phone number. Changing either the prefix or that input changes the value the
        // repository receives.
        val xSignature = "YOUR_SIGNATURE_SALT$securityCode".toSignature()
        repo.postLogoff(phoneNum,code,securityCode,xSignature,type)
    }
    val logoffUIState by lazy { logoffUIModel.getLiveData() }

    private val authWXUIModel by lazy { BaseUIModel<BizResult<Int>>() }
    fun authWX(
        wxCode:String
    ) = call(authWXUIModel){
        // Ties the supplied wxCode to the current user's id, read from UserManager.
        repo.postAuthWX(UserManager.instance.userId,wxCode)
    }
    val authWXUIState by lazy { authWXUIModel.getLiveData() }
}
