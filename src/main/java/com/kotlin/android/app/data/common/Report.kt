/*
 * Models one content report together with its review state, and derives display strings and
 * visibility flags from the raw fields. It can be passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order with the same types. Each nullable Int is stored as a presence flag followed by its value
 * only when present. Any field that is added, removed or reordered has to change in both places
 * together, or every later read will be misaligned.
 */
package com.kotlin.android.app.data.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

data class Report constructor(
        val reportType: Int? = null, // 1：举报文章
        val durationTime: String? = null, // 举报审核持续时间/剩余时间
        val reportId: Long = 0, // 举报ID
        val contentId: Long,
        val articleType: Int? = null,
        val imageUrl: String? = null,
        val urlList: String? = null,    // 相应的媒体资料地址
        val userName: String? = null,
        val userId: Long = 0,
        val content: String? = null,
        val reportTime: Int, // >0还剩X小时结束，否则已结束
        val reviewersNum: String? = null,
        val reportRemark: String? = null,
        val reportResultStr: String? = null, // 审核结果
        val userType: Int = 0,
        val identity: Int = 0,
        val nodeType: String? = null
) : ProguardRule, Parcelable {

        /**
         * Inserts reviewersNum as is into the template, so a count of "12" gives "12人参与审核".
         */
        val number: String
                get() = "${reviewersNum}人参与审核"
        val remark: String
                get() = "举报原因：$reportRemark"
        /**
         * Returns "" for a null or empty result; otherwise the smart cast returns reportResultStr
         * itself.
         */
        val reportResult: String
                get() = if (reportResultStr.isNullOrEmpty()) "" else reportResultStr
        /**
         * A reportTime of 5 gives "还有5小时结束", while 0 or any negative value gives "已结束".
         */
        val time: String
                get() = if (reportTime > 0) "还有${reportTime}小时结束" else "已结束"

        /**
         * A null reportType gives false, so only an explicit value of 1 counts as an article.
         */
        val isArticle: Boolean
                get() = null != reportType && reportType == 1

        /**
         * userType 3 shows only the VIP mark, and userType 4 shows both this mark and the V mark
         * below.
         */
        val isShowVIP: Boolean
                get() = userType == 3 || userType == 4

        val isShowV: Boolean
                get() = userType == 4

        /**
         * Uses the same reportTime > 0 test as time, so the flag and the label always agree.
         */
        val isTimeEnable: Boolean
                get() = reportTime > 0

        override fun describeContents(): Int {
                return 0
        }

        /**
         * For reportType and articleType, null writes a single 0, and a value writes 1 followed by
         * the value; Creator reads this layout back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                if (reportType == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(reportType)
                }
                out.writeString(durationTime)
                out.writeLong(reportId)
                out.writeLong(contentId)
                if (articleType == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(articleType)
                }
                out.writeString(imageUrl)
                out.writeString(urlList)
                out.writeString(userName)
                out.writeLong(userId)
                out.writeString(content)
                out.writeInt(reportTime)
                out.writeString(reviewersNum)
                out.writeString(reportRemark)
                out.writeString(reportResultStr)
                out.writeInt(userType)
                out.writeInt(identity)
                out.writeString(nodeType)
        }

        /**
         * Holds the review result codes and the CREATOR field that the Android Parcelable
         * mechanism looks up.
         */
        companion object {
                /** Review results: 1 agree (pass), 2 disagree (refuse). */
                const val PASS = 1
                const val REFUSE = 2
                /**
                 * Exposes CREATOR as a static Java field, which the Parcelable lookup needs.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Report> = Creator()
        }

        @Keep
        class Creator : Parcelable.Creator<Report> {
                /**
                 * Arguments are evaluated left to right, so each presence flag is read before its
                 * value, matching the write order.
                 */
                override fun createFromParcel(parcel: Parcel): Report {
                        return Report(
                                if (parcel.readInt() == 0) null else parcel.readInt(), // 是否为null的标志位，1:非null 0：null
                                parcel.readString(), // 持续时间/剩余时间
                                parcel.readLong(),    // 举报ID
                                parcel.readLong(),    // 内容ID
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(), // 相应的媒体资料地址
                                parcel.readString(), // userName
                                parcel.readLong(),  // userId
                                parcel.readString(), // content
                                parcel.readInt(), // reportTime
                                parcel.readString(), // reviewersNum
                                parcel.readString(), // reportRemark
                                parcel.readString(), // reportResultStr
                                parcel.readInt(), // userType
                                parcel.readInt(), // identity
                                parcel.readString() // nodeType
                        )
                }

                /**
                 * Returns an array of the given size in which every slot is null.
                 */
                override fun newArray(size: Int): Array<Report?> {
                        return arrayOfNulls(size)
                }
        }
}
