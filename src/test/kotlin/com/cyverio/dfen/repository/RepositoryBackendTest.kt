/*
 * Calls UserRepository and MainRepository straight against the running backend, with no screens.
 * Registration gets a verify code and registers with a signed phone, and login then gives a token.
 * UserStore must hold that token before user info or article calls are made. Each test uses its
 * own phone number because the server lives once per JVM.
 */
package com.cyverio.dfen.repository

import com.cyverio.dfen.testing.Backend
import com.kotlin.android.api.user.UserStore
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.community.PostArticle
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signature.toSignature

/** Repository -> Retrofit -> the backend stand-in, as the screens' ViewModels call them. */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {
    private val users = UserRepository()
    private val main = MainRepository()

    /**
     * Only the backend is started, since these tests create no screens.
     */
    @Before
    fun backend() = Backend.start()

    /**
     * A failed answer throws with the result in its message, so a network or HTTP failure shows up
     * as a test error.
     */
    private fun <T> biz(result: ApiResult<BizResult<T>>): BizResult<T> =
        (result as? ApiResult.Success)?.data ?: error("request failed: $result")

    private fun register(phone: String, password: String) = runBlocking {
        // The verify code comes back in the answer and is passed straight to register.
        val code = biz(users.postVerifyCode(phone, "2")).busData!!.code
        biz(users.postRegister(phone, password, code, "2", 1, "", 0.0, 0.0, "YOUR_SIGNATURE_SALT$phone".toSignature()))
    }

    @Test
    fun registerThenLogInChecksThePassword() = runBlocking {
        // Every test uses a different phone number because users registered on the shared server
        // persist between tests.
        assertTrue(register("13900000101", "secret12").isSuccessful)

        val wrong = biz(users.postLogin("13900000101", "wrong-one"))
        assertFalse(wrong.isSuccessful)
        assertNotNull(wrong.bizMsg)

        val login = biz(users.postLogin("13900000101", "secret12")).busData!!
        assertFalse(login.access_token.isNullOrEmpty())
        // The token must be saved before getUserInfo, which follows login as in the app.
        UserStore.instance.saveToken(login.access_token!!)
        assertEquals("13900000101", biz(users.getUserInfo(login.userId)).busData!!.phoneNum)
    }

    @Test
    fun publishedArticleIsListedAndPagingStops() = runBlocking {
        register("13900000102", "secret12")
        val login = biz(users.postLogin("13900000102", "secret12")).busData!!
        UserStore.instance.saveToken(login.access_token!!)

        assertTrue(biz(main.publishArticle(PostArticle(login.userId, 1, "hello", "first post", null, "1"))).isSuccessful)

        val first: List<Article> = biz(main.getCommunityList(null, login.userId, "", "", "1", 100)).busData!!
        assertTrue(first.any { it.title == "hello" && it.content == "first post" })
        // Page 2 must be empty, which is how callers stop paging. orEmpty also covers a null
        // busData.
        val past = biz(main.getCommunityList(null, login.userId, "", "", "2", 100)).busData.orEmpty()
        assertTrue(past.isEmpty())
    }
}
