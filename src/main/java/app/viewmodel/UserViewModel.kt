/*
 * Account view-model in which each public action runs a suspend block through call against one
 * UiState, and screens observe that state's LiveData. The repository and each UiState are built
 * lazily on first use, so a screen that reads one LiveData creates only that state. Typed views
 * such as userLiveData cast the untyped UiState<Any> streams, which is unchecked because generics
 * are erased.
 */
package app.viewmodel

import app.network.request
import app.viewmodel.state.call
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.login.VerifyCode
import com.kotlin.android.app.data.mine.PostUserInfo
import app.repository.UserGetUserInfoContinuation
import com.cyverio.dfen.repository.UserRepository
import app.repository.VerifyCodeCoroutine
import app.viewmodel.state.UiState
import app.util2.toJsonRequestBody

class UserViewModel : BaseViewModel() {

    /**
     * Creates the repository only when lazy first asks for it; lazy's default mode synchronizes
     * that first call, so a single instance is shared.
     */
    private object RepositoryFactory : () -> UserRepository {
        override fun invoke(): UserRepository = UserRepository()
    }

    private val repository: Lazy<UserRepository> = lazy(RepositoryFactory)

    private object UserInfoStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    /**
     * Used by both securityPasswordState and defaultState, but each lazy calls it separately, so
     * the two get distinct UiState objects.
     */
    private object DefaultStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object RegisterStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object ThirdPartyStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object AccountStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object BindStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object LoginStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object UserStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object PasswordLoginStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object WxLoginStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object TokenStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object PhoneStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object SmsStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    private object VerifyCodeStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

    val userInfoState by lazy(UserInfoStateSupplier)

    /**
     * The cast cannot fail at runtime because UiState's type argument is erased; a wrong payload
     * type would surface only where an observer reads it.
     */
    @Suppress("UNCHECKED_CAST")
    val loginState: UiState<BizResult<Login>> by lazy { LoginStateSupplier() as UiState<BizResult<Login>> }

    val securityPasswordState by lazy(DefaultStateSupplier)

    /** The state ModifyPasswordActivity observes (phoneLive). */
    val modifyPasswordState get() = phoneState

    val userState by lazy(UserStateSupplier)

    val registerState by lazy(RegisterStateSupplier)

    val passwordLoginState by lazy(PasswordLoginStateSupplier)

    val verifyCodeState by lazy(VerifyCodeStateSupplier)

    val wxLoginState by lazy(WxLoginStateSupplier)

    val bindState by lazy(BindStateSupplier)

    val thirdPartyState by lazy(ThirdPartyStateSupplier)

    val accountState by lazy(AccountStateSupplier)

    val phoneState by lazy(PhoneStateSupplier)

    val tokenState by lazy(TokenStateSupplier)

    val smsState by lazy(SmsStateSupplier)

    val defaultState by lazy(DefaultStateSupplier)

    /**
     * Reads userInfoState, so fetchUserInfo results arrive here; first access also creates
     * userInfoState.
     */
    @Suppress("UNCHECKED_CAST")
    val userLiveData: LiveData<out UiState<BizResult<User>>> by lazy {
        userInfoState.getLiveData() as LiveData<out UiState<BizResult<User>>>
    }
    /**
     * Each of these LiveData lazies forces its UiState into existence on first read and then keeps
     * returning the same LiveData object.
     */
    val loginLiveData by lazy { loginState.getLiveData() }
    val userStateLive by lazy { userState.getLiveData() }
    val registerLive by lazy { registerState.getLiveData() }
    val passwordLoginLive by lazy { passwordLoginState.getLiveData() }
    val verifyCodeLive by lazy { verifyCodeState.getLiveData() }
    val wxLoginLive by lazy { wxLoginState.getLiveData() }
    val bindLive by lazy { bindState.getLiveData() }
    val thirdPartyLive by lazy { thirdPartyState.getLiveData() }
    val accountLive by lazy { accountState.getLiveData() }
    /**
     * phoneLive is also what modifyPasswordState observers see, since that property returns
     * phoneState itself.
     */
    val phoneLive by lazy { phoneState.getLiveData() }
    val tokenLive by lazy { tokenState.getLiveData() }
    val smsLive by lazy { smsState.getLiveData() }
    val defaultLive by lazy { defaultState.getLiveData() }

    /**
     * Public accessor that triggers lazy creation; the suspend blocks below and
     * UserAuthWxCoroutine read it to reach the repository.
     */
    val Repository: UserRepository
        get() = repository.value

    fun loginByPassword(
        phone: String?,
        password: String,
        uuid: String?,
        type: String,
        captchaText: String?,
        latitude: Double,
        longitude: Double
    ) {
        // Publishes on passwordLoginState, not loginState; the literal 1 is passed as-is into
        // registerSuspend alongside the login fields.
        call(passwordLoginState) {
            registerSuspend(phone, password, uuid, type, 1, captchaText, latitude, longitude)
        }
    }

    fun fetchUserInfo(userId: Long) {
        call(userInfoState) {
            val repository = Repository
            repository.request(block = { UserGetUserInfoContinuation(repository, userId)() })
        }
    }

    /**
     * Inside the block, logout(this@UserViewModel) resolves to a one-argument function, not this
     * member, so it does not recurse; its result is published on userState.
     */
    fun logout() = call(userState) { logout(this@UserViewModel) }

    /**
     * JvmOverloads gives Java callers a two-argument form where resp defaults to null.
     */
    @JvmOverloads
    fun sendVerifyCode(phoneNum: String?, type: String, resp: String? = null) {
        call(verifyCodeState) {
            val repository = Repository
            // A null phoneNum or resp is still put into the map; how it is serialized is left to
            // toJsonRequestBody.
            val body = mapOf("phoneNum" to phoneNum, "type" to type, "resp" to resp).toJsonRequestBody()
            repository.request(block = { VerifyCodeCoroutine(repository, body).execute() })
        }
    }

    /** The SecurityPasswordActivity name of [sendVerifyCode]; resp is the captcha answer, if any. */
    @JvmOverloads
    fun getVerifyCode(phoneNum: String?, type: String, resp: String? = null) = sendVerifyCode(phoneNum, type, resp)

    /** Saves the profile (PersonalProfileActivity); the result is published on thirdPartyState. */
    fun modifyUserInfo(postUser: PostUserInfo) = call(thirdPartyState) { modifyUserSuspend(postUser) }

    /**
     * Re-casts on each access but returns the same LiveData, because verifyCodeLive is lazy; it
     * carries sendVerifyCode and getVerifyCode results.
     */
    @Suppress("UNCHECKED_CAST")
    val verifyCodeLiveData: LiveData<out UiState<BizResult<VerifyCode>>>
        get() = verifyCodeLive as LiveData<out UiState<BizResult<VerifyCode>>>
}
