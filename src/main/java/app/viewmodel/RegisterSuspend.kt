/*
 * Builds a registration JSON body from the form values and runs RegisterCoroutine through the
 * request helper.
 */
package app.viewmodel

import app.network.request
import app.repository.RegisterCoroutine
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

/**
 * 用户注册
 */
suspend fun UserViewModel.registerSuspend(phoneNum: String?, password: String, code: String?,
                                          type: String, findClass: Int, recode: String?,
                                          latitude: Double, longitude: Double): ApiResult<BizResult<Int>> {
    // No session user id is added, since registration runs before any user is signed in.
    val repo = Repository
    // Keys differ from parameter names: findClass is sent as agreement and recode as inviteeCode,
    // while the nullable phoneNum, code and recode go into the map as they are.
    return repo.request(block = { RegisterCoroutine(repo,
            mapOf("phoneNum" to phoneNum,
                  "password" to password,
                  "code" to code,
                  "type" to type,
                  "agreement" to findClass,
                  "inviteeCode" to recode,
                  "latitude" to latitude,
                  "longitude" to longitude
            ).toJsonRequestBody()
    ).execute() })
}
