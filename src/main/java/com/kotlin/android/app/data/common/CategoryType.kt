/*
 * Nullable name and value pair that can be written to and rebuilt from a Parcel.
 */
package com.kotlin.android.app.data.common

import android.os.Parcel
import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule

data class CategoryType(
    val name: String? = null,
    val value: String? = null
) : ProguardRule, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes name before value, and createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryType> = object : Parcelable.Creator<CategoryType> {
            // Reads both strings in written order, so a null name or value comes back as null.
            override fun createFromParcel(parcel: Parcel) = CategoryType(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<CategoryType?> = arrayOfNulls(size)
        }
    }
}
