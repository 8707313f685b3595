/*
 * Parcels a page position and key plus an optional nested flag, writing fields in a fixed order
 * that the creator reads back recursively, so nested flags form a chain of any depth.
 */
package com.kotlin.android.core.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Page position and key, with an optional flag for a nested page.
 */
data class PageFlag(val position:Int = 0, val key:String = "", val subFlag:PageFlag? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageFlag> = PageFlagCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.position)
        out.writeString(this.key)
        // A leading 1 marks a nested flag, 0 marks none
        subFlag?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: let {
            out.writeInt(0)
        }

    }

    class PageFlagCreator : Parcelable.Creator<PageFlag> {
        override fun createFromParcel(parcel: Parcel): PageFlag {
            // Reads in write order (position, key, marker); a nonzero marker recurses through
            // CREATOR, so a two-level flag reads two markers.
            return PageFlag(parcel.readInt(), parcel.readString()!!, if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel))
        }


        override fun newArray(size: Int): Array<PageFlag?> {
            return arrayOfNulls(size)
        }

    }
}
