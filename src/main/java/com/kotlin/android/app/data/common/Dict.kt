/*
 * Holds a name and value pair with a selection flag and carries it through a Parcel: writeToParcel
 * writes name, value, then the flag as an int, and CREATOR reads them back in that same order.
 */
package com.kotlin.android.app.data.common

import android.os.Parcel
import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule

/**
 * 性别、来源、状态
 */

data class Dict(
    val name: String,
    val value: String,
    var isSelected: Boolean = false
) : ProguardRule, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Dict> = object : Parcelable.Creator<Dict> {

            override fun createFromParcel(p: Parcel): Dict {

                // Fields are read in the exact order writeToParcel writes them, and any nonzero
                // int restores isSelected as true.
                return Dict(
                    name = p.readString() as String,
                    value = p.readString() as String,
                    isSelected = p.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Dict?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(name)
        p.writeString(value)
        p.writeInt(if (isSelected) 1 else 0)
    }
}
