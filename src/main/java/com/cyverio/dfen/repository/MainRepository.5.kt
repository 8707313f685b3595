/*
 * Wraps the remote API calls used by the main screens as suspend functions, each handing one api
 * call to the inherited request helper and returning its result. Query-style calls pass their
 * arguments straight through. The put calls first pack their arguments into a map keyed by field
 * name, turn it into a body with createRequestBody, and only then enter request. No state is kept
 * here beyond what the base class provides.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.DictType
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.retrofit.createRequestBody

class MainRepository : BaseRepository() {

    /** 获取配置秘钥
     *
     */
    suspend fun getConfigKey() = request {
        api.getConfigKey()
    }

    /** 设置当前位置
     *
     */
    suspend fun getSetPosition() = request {
        // Longitude goes before latitude, and both are read from the shared location values each
        // time this runs.
        api.getSetPosition(globalLongitude, globalLatitude)
    }

    /** 实名认证
     *
     */
    suspend fun putAuthCert(
        userId: Long,
        companyName: String,
        businessLicense: String,
        authorizationBook: String,
        remark: String
    ) = createRequestBody(mapOf("userId" to userId,
        "companyName" to companyName,
        "businessLicense" to businessLicense,
        "authorizationBook" to authorizationBook,
        "remark" to remark)).let {
        // The body is built outside the request block, so anything createRequestBody throws
        // surfaces before request runs.
        request {
            api.putAuthCert(it)
        }
    }

    /** 删除投票
     *
     */
    suspend fun getDelVote(id: Long) = request {
        api.getDelVote(id)
    }

    /** 分享信息
     *
     */
    suspend fun getShare(userId: Long, articleId: Long) = request {
        api.getShare(userId, articleId)
    }

    /** 未审核/未通过申请人员审核
     *
     */
    suspend fun putCircleMemberAudit(
        userId: Long,
        circleId: Long,
        auditStatus: Int
    ) = createRequestBody(mapOf("userId" to userId,
        "circleId" to circleId,
        "auditStatus" to auditStatus)).let {
        // auditStatus is sent as a raw Int, and no range is checked here.
        request {
            api.putCircleMemberAudit(it)
        }
    }

    /** 字典数据
     *
     */
    suspend fun getDictData(
        type: DictType
    ) = request {
        // Only the enum's type value is sent, not the DictType itself.
        api.getDictData(type.type)
    }

    /** 查看用户认证强度分数
     *
     */
    suspend fun getStrength(userId: Long) = request {
        api.getStrength(userId)
    }

    /** 修改收发币地址
     *
     */
    suspend fun putEditAddress(
        id: Long,
        userId: Long,
        userName: String,
        hashAdd: String
    ) = createRequestBody(mapOf("id" to id,
        "userId" to userId,
        "userName" to userName,
        "hashAdd" to hashAdd)).let {
        request {
            api.putEditAddress(it)
        }
    }

    /** 发现圈子
     *
     */
    suspend fun getDiscoverCircle(
        circleType: Int,
        circleName: String,
        pageNum: Int,
        pageSize: Int
    ) = request {
        // The filter and paging values are passed through unchecked.
        api.getDiscoverCircle(circleType, circleName, pageNum, pageSize)
    }

    /** 指导认证强度增加列表
     *
     */
    suspend fun getStrengthAddList(pageNum: Int, pageSize: Int) = request {
        api.getStrengthAddList(pageNum, pageSize)
    }
}
