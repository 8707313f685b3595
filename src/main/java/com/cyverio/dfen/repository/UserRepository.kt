/*
 * Builds request bodies for account operations and uploads, then sends each one through the
 * inherited request helper to the matching api call. Most methods put their arguments into a
 * string-keyed map, turn that map into a body with createRequestBody, and pass the body into
 * request inside let. The two login calls also add the device id and the current network type.
 * Uploads send a multipart file part named "file" together with a type part. The only state
 * touched is the PhotoInfo object that uploadImage fills in.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.retrofit.api.ApiResult

import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.app.data.login.VerifyCode
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.common.UploadResult
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PostUserInfo
import app.photo.PhotoInfo
import com.kotlin.android.retrofit.createRequestBody

import device.getDeviceId
import device.getNetworkType

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File

class UserRepository : BaseRepository() {

    /**
     * code defaults to null, and the map allows null values, so the null entry for code stays in
     * the map. equipmentNo defaults to getDeviceId(), which runs on each call that leaves it out.
     */
    suspend fun postCodeLogin(
        phoneNum: String,
        code: String? = null,
        type: String = "1",
        agreement: Int = 1,
        equipmentNo: String = getDeviceId(),
        appType: Int = 1
    ): ApiResult<BizResult<Login>> =
        createRequestBody(
            mutableMapOf<String, Any?>().apply {
                put("phoneNum", phoneNum)
                put("code", code)
                put("type", type)
                put("agreement", agreement)
                put("equipmentNo", equipmentNo)
                put("appType", appType)
                // The network type is not a parameter, so callers cannot override it. It is read
                // each time the body is built, so it reflects the connection at send time.
                put("network", getNetworkType())
            }).let {
            request { api.postCodeLogin(it) }
        }

    /**
     * Sends the same fields as postCodeLogin plus password. Both password and code are nullable,
     * so either may go out as null. The body goes to api.postLogin.
     */
    suspend fun postLogin(
        phoneNum: String,
        password: String? = null,
        code: String? = null,
        type: String = "1",
        agreement: Int = 1,
        equipmentNo: String = getDeviceId(),
        appType: Int = 1
    ): ApiResult<BizResult<Login>> =
        createRequestBody(
            mutableMapOf<String, Any?>().apply {
                put("phoneNum", phoneNum)
                put("password", password)
                put("code", code)
                put("type", type)
                put("agreement", agreement)
                put("equipmentNo", equipmentNo)
                put("appType", appType)
                put("network", getNetworkType())
            }).let {
            request { api.postLogin(it) }
        }

    suspend fun postForget(phoneNum: String, password: String, code: String, type: String): ApiResult<BizResult<Int>> =
        createRequestBody(mutableMapOf<String, Any>().apply {
            put("phoneNum", phoneNum)
            put("password", password)
            put("code", code)
            put("type", type)
        }).let {
            request { api.postForget(it) }
        }

    suspend fun postModifyPhone(
        userId: Long, oldPhoneNum: String,
        oldCode: String,
        newPhoneNum: String,
        newCode: String, type: Int,
    ): ApiResult<BizResult<Int>> = createRequestBody(
        mutableMapOf<String, Any>().apply {
            put("userId", userId)
            put("oldPhoneNum", oldPhoneNum)
            put("oldCode", oldCode)
            put("newPhoneNum", newPhoneNum)
            put("newCode", newCode)
            put("type", type)
        }).let {
        request { api.postModifyPhone(it) }
    }

    /**
     * type is a String here, while postSecurityPassword sends an Int type that defaults to 3.
     */
    suspend fun postModifyPassword(
        userId: Long, phoneNum: String,
        code: String,
        newPwd: String,
        confirmPwd: String,
        type: String,
    ): ApiResult<BizResult<Int>> = createRequestBody(
        mutableMapOf<String, Any>().apply {
            put("userId", userId)
            put("phoneNum", phoneNum)
            put("code", code)
            put("newPwd", newPwd)
            put("confirmPwd", confirmPwd)
            put("type", type)
        }).let {
        request { api.postModifyPassword(it) }
    }

    /**
     * code and sign are nullable and are put into the map even when null.
     */
    suspend fun postSecurityPassword(
        userId: Long, phoneNum: String,
        code: String?,
        newPwd: String,
        confirmPwd: String,
        type: Int = 3,
        sign: String? = null
    ): ApiResult<BizResult<Int>> = createRequestBody(
        mutableMapOf<String, Any?>().apply {
            put("userId", userId)
            put("phoneNum", phoneNum)
            put("code", code)
            put("newPwd", newPwd)
            put("confirmPwd", confirmPwd)
            put("type", type)
            put("sign", sign)
        }).let {
        request { api.postSecurityPassword(it) }
    }

    suspend fun getUserInfo(userId: Long): ApiResult<BizResult<User>> = request { api.getUserInfo(userId) }

    suspend fun postVerifyMsgCode(phoneNum: String, type: String): ApiResult<BizResult<VerifyCode>> =
        createRequestBody(
            mutableMapOf<String, Any>().apply {
                put("phoneNum", phoneNum)
                put("type", type)
            }
        ).let {
            request { api.postVerifyCode(it) }
        }

    /**
     * Builds the same two-field body as postVerifyMsgCode; only the endpoint differs.
     */
    suspend fun postVerifyCode(phoneNum: String, type: String): ApiResult<BizResult<VerifyCode>> = createRequestBody(mutableMapOf<String, Any>().apply {
        put("phoneNum", phoneNum)
        put("type", type)
    }).let {
        request { api.postVerifyCode(it) }
    }

    /**
     * Every field is non-null, including latitude and longitude, which go into the body as
     * Doubles.
     */
    suspend fun postRegister(
        phoneNum: String, password: String, code: String, type: String,
        agreement: Int, inviteeCode: String, latitude: Double, longitude: Double, sign: String,
    ): ApiResult<BizResult<Int>> = createRequestBody(mutableMapOf<String, Any>().apply {
        put("phoneNum", phoneNum)
        put("password", password)
        put("code", code)
        put("type", type)
        put("agreement", agreement)
        put("inviteeCode", inviteeCode)
        put("latitude", latitude)
        put("longitude", longitude)
        put("sign", sign)
    }).let {
        request { api.postRegister(it) }
    }

    suspend fun postLogoff(
        phoneNum: String,
        code: String,
        securityPwd: String,
        sign: String,
        type: String
    ): ApiResult<BizResult<Int>> = createRequestBody(mutableMapOf<String, Any>().apply {
        put("phoneNum", phoneNum)
        put("code", code)
        put("securityPwd", securityPwd)
        put("sign", sign)
        put("type", type)
    }).let {
        request { api.postLogoff(it) }
    }

    suspend fun postAuthWX(userId: Long, wxCode: String): ApiResult<BizResult<Int>> = createRequestBody(mutableMapOf<String, Any>().apply {
        put("userId", userId)
        put("wxCode", wxCode)
    }).let {
        request { api.postAuthWX(it) }
    }

    suspend fun getUserDetail(userId: Long): ApiResult<BizResult<User>> = request { api.getUserDetail(userId) }

    /**
     * Passes the PostUserInfo object straight to createRequestBody instead of building a map.
     */
    suspend fun postModifyUser(post: PostUserInfo): ApiResult<BizResult<Int>> = request { api.postModifyUser(createRequestBody(post)) }

    suspend fun getUpgrade(number: Long): ApiResult<BizResult<Upgrade>> = request { api.getUpgrade(number = number) }

    /**
     * The caller must build the RequestBody; no fields are added here.
     */
    suspend fun putEditTask(body: RequestBody): ApiResult<BizResult<Int>> = request { api.putEditTask(body) }

    suspend fun deleteTask(id: Long): ApiResult<BizResult<Int>> = request { api.deleteTask(id) }

    suspend fun deleteLogout(): ApiResult<BizResult<Int>> = request { api.deleteLogout() }

    suspend fun uploadImage(file: PhotoInfo): Any? {
        // file extension after the last '.'
        val format = file.path.substring(file.path.lastIndexOf(".") + 1)
        // The format is the text after the last dot, so "/a/b.jpg" gives "jpg" and the media type
        // "image/jpg". If the path has no dot, lastIndexOf returns -1 and the whole path becomes
        // the format.
        val requestFile = File(file.path).asRequestBody("image/$format".toMediaTypeOrNull())
        // MultipartBody.Part 的 partName 用 file
        val body = MultipartBody.Part
            .createFormData("file", file.path, requestFile)
        // The type part is "1" for images; uploadMedia sends "2" for video.
        val typeBody = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // This request overload takes a mapping lambda and then the uploading call. Its result
        // comes from the mapping lambda, so the caller's PhotoInfo is changed in place and also
        // returned.
        return request({
            // If busData is null, fileID and url are set to null, while success still reflects
            // isSuccessful.
            file.success = it?.isSuccessful == true
            file.fileId = it?.busData?.name
            file.url = it?.busData?.url
            file.imageFormat = format
            file
        }, apiCall = {
            api.postUpload(file = body, fileType = typeBody)
        })
    }

    suspend fun uploadMedia(path: String): Any? {
        val requestFile = File(path).asRequestBody("video/*".toMediaTypeOrNull())
        // MultipartBody.Part 的 partName 用 file
        val body = MultipartBody.Part
            .createFormData("file", path, requestFile)
        val typeBody = "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return request<BizResult<UploadResult>?, Any?> {
            api.postUpload(file = body, fileType = typeBody)
        }
    }

    /**
     * Calls api.downloadFile directly, without the request wrapper, so the result does not pass
     * through request's handling.
     */
    suspend fun downloadFile2(path: String) = api.downloadFile(path)
}
