/*
 * Parcelable saved state that carries, besides what its superclass handles, Bundles keyed by
 * strings in states. The constructor reads a count, a string array and a Bundle array, then pairs
 * them by index into states with put. writeToParcel writes this.c, then the count, the keys and
 * the bundles, in that order. Both createFromParcel forms of CREATOR route to the constructor.
 */
package ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import m.g_2;

public final class ExtendableSavedState extends m0.a_2 {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, (ClassLoader) null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final g_2<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        // The count sizes both arrays, so the keys and bundles must have been written with the
        // same length; a count of zero yields an empty states.
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new g_2<>(readInt);
        // Entry index in the key array is paired with entry index in the bundle array, matching
        // the order writeToParcel filled them.
        for (int index = 0; index < readInt; index++) {
            this.states.put(strArr[index], bundleArr[index]);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.states);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.c, flags);
        // The value from states.e serves as both the written count and the loop bound, so the
        // arrays written below have exactly that many slots.
        int size = this.states.e;
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        // Keys and bundles go into parallel arrays by position, so each key stays at the same
        // index as its bundle when read back.
        for (int index = 0; index < this.states.e; index++) {
            strArr[index] = this.states.i(index);
            bundleArr[index] = this.states.l(index);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }
}
