/*
 * Carries a position and a key through a Parcel, with an optional nested PageFlag so flags can
 * chain to any depth. The Parcel constructor must read an int, a string and a parcelable in the
 * same order that writeToParcel writes them. A null string read back becomes the default key.
 */
package page.flag

import android.os.Parcel
import android.os.Parcelable

data class PageFlag(val position: Int = 0,
                    val key: String = "",
                    val subFlag: PageFlag?=null) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable(PageFlag::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(key)
        parcel.writeParcelable(subFlag, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageFlag> {
        override fun createFromParcel(parcel: Parcel): PageFlag {
            return PageFlag(parcel)
        }

        override fun newArray(size: Int): Array<PageFlag?> {
            return arrayOfNulls(size)
        }
    }


}
