/*
 * Carries a page title, url and theme number through Android Parcels, using hand-written
 * Parcelable code whose read and write orders must match.
 */
package com.kotlin.android.app.data.h5

import android.os.Parcel
import android.os.Parcelable

import com.kotlin.android.app.data.ProguardRule

/**
 * Describe: h5 数据
 */
data class BrowserEntity(var title: String = "",
                         var url: String = "",
                         var theme: Int = 0) : ProguardRule, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowserEntity> = object : Parcelable.Creator<BrowserEntity> {
            override fun createFromParcel(parcel: Parcel): BrowserEntity {
                // Reads title, url, then theme, mirroring writeToParcel; the !! would throw on a
                // null string, which the non-null fields never write.
                return BrowserEntity(parcel.readString()!!,
                        parcel.readString()!!, parcel.readInt())
            }
            override fun newArray(size: Int): Array<BrowserEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The order of these writes defines the parcel layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
        out.writeInt(theme)
    }
}
