package app.viewmodel

import app.viewmodel.state.call
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.login.VerifyCode
import app.repository.UserGetUserInfoContinuation
import com.cyverio.dfen.repository.UserRepository
import app.repository.VerifyCodeCoroutine
import app.viewmodel.state.UiState
import app.util2.toJsonRequestBody

class UserViewModel : BaseViewModel() {

    /**
     * The repository is built on the first read of Repository, not when the view model is created.
     */
    private object RepositoryFactory : () -> UserRepository {
        override fun invoke(): UserRepository = UserRepository()
    }

    private val repository: Lazy<UserRepository> = lazy(RepositoryFactory)

    /**
     * Each supplier is its own object, so every lazy state below gets its own UiState instance.
     */
    private object UserInfoStateSupplier : () -> UiState<Any> {
        override fun invoke(): UiState<Any> = UiState()
    }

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

    /**
     * The default lazy mode is synchronized, so each property yields one state for the life of the
     * view model.
     */
    private val userInfoState = lazy(UserInfoStateSupplier)

    private val loginState = lazy(LoginStateSupplier)

    private val userState = lazy(UserStateSupplier)

    private val registerState = lazy(RegisterStateSupplier)

    private val passwordLoginState = lazy(PasswordLoginStateSupplier)

    private val verifyCodeState = lazy(VerifyCodeStateSupplier)

    private val wxLoginState = lazy(WxLoginStateSupplier)

    private val bindState = lazy(BindStateSupplier)

    private val thirdPartyState = lazy(ThirdPartyStateSupplier)

    private val accountState = lazy(AccountStateSupplier)

    private val phoneState = lazy(PhoneStateSupplier)

    private val tokenState = lazy(TokenStateSupplier)

    private val smsState = lazy(SmsStateSupplier)

    private val defaultState = lazy(DefaultStateSupplier)

    /**
     * This is backed by userInfoState, not userState, so fetchUserInfo results reach
     * getUserLiveData.
     */
    private val userLiveData = lazy {
        val userState = userInfoState.value
        (userState as UiState<*>).getLiveData()
    }
    /**
     * This goes through getLoginState and shares the same loginState instance.
     */
    private val loginLiveData = lazy { getLoginState().getLiveData() }
    private val userStateLive = lazy { userState.value.getLiveData() }
    private val registerLive = lazy { registerState.value.getLiveData() }
    private val passwordLoginLive = lazy { passwordLoginState.value.getLiveData() }
    private val verifyCodeLive = lazy { verifyCodeState.value.getLiveData() }
    private val wxLoginLive = lazy { wxLoginState.value.getLiveData() }
    private val bindLive = lazy { bindState.value.getLiveData() }
    private val thirdPartyLive = lazy { thirdPartyState.value.getLiveData() }
    private val accountLive = lazy { accountState.value.getLiveData() }
    private val phoneLive = lazy { phoneState.value.getLiveData() }
    private val tokenLive = lazy { tokenState.value.getLiveData() }
    private val smsLive = lazy { smsState.value.getLiveData() }
    private val defaultLive = lazy { defaultState.value.getLiveData() }

    /**
     * Top-level request functions such as UserAuthWxCoroutine get the repository through this
     * getter.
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
        // Results are published on passwordLoginState, not loginState.
        call(passwordLoginState.value) {
            registerSuspend(phone, password, uuid, type, 1, captchaText, latitude, longitude)
        }
    }

    fun fetchUserInfo(userId: Long) {
        // Results are published on userInfoState, which getUserLiveData exposes.
        call(userInfoState.value) {
            val repository = Repository
            repository.request(block = UserGetUserInfoContinuation(repository, userId, null))
        }
    }

    /**
     * phoneNum may be null, and it goes into the body as given.
     */
    fun sendVerifyCode(phoneNum: String?, type: String) {
        // Results are published on verifyCodeState, which getVerifyCodeLiveData exposes.
        call(verifyCodeState.value) {
            val repository = Repository
            val body = mapOf("phoneNum" to phoneNum, "type" to type).toJsonRequestBody()
            repository.request(block = VerifyCodeCoroutine(repository, body, null))
        }
    }

    /**
     * The state is created as UiState<Any>, so this cast checks no type argument, and a wrong
     * payload type fails only where values are read.
     */
    fun getLoginState(): UiState<BizResult<Login>> = loginState.value as UiState<BizResult<Login>>

    fun getUserLiveData(): LiveData<out UiState<BizResult<User>>> {
        // This is an unchecked cast like the one in getLoginState, so a payload that is not a User
        // fails only when it is read.
        return userLiveData.value as LiveData<out UiState<BizResult<User>>>
    }

    fun getVerifyCodeLiveData(): LiveData<out UiState<BizResult<VerifyCode>>> {
        return verifyCodeLive.value as LiveData<out UiState<BizResult<VerifyCode>>>
    }
}
