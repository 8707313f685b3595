/*
 * Reads and writes keyed fields in an Android Parcel, where each field is framed by an int size
 * and an int key. Writing goes writeField, then the value writes, then the next writeField or
 * finishPreviousBlock, which patches the size placeholder. Reading walks headers with skipToKey
 * from currentPosition up to endPosition, then reads the value with the read methods. createNested
 * makes a wrapper bounded to the current field that shares the three caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;


import java.lang.reflect.Method;

import m.a_2;

public final class ParcelWrapper extends ParcelBase {
   public final Parcel parcel;
   public final int startPosition;
   public final int endPosition;
   /**
    * Offset of the next header skipToKey will read; it advances by each header's stored size and
    * stops scanning once it reaches endPosition.
    */
   public int currentPosition;
   /**
    * Maps each written key to the offset of its size placeholder, so finishPreviousBlock can seek
    * back to it.
    */
   public final SparseIntArray positionMap;
   public final String indent;
   /**
    * Key of the field still open for writing; -1 means none, and finishPreviousBlock then does
    * nothing.
    */
   public int currentKey;
   /**
    * Key of the last header read by skipToKey; -1 until a header has been read.
    */
   public int readKey;


   // Writes a field header: a size placeholder followed by the key.
   @Override
   public final void writeField(int key) {
      // Closes the previous field before recording this one's offset, so each stored size spans
      // only its own field.
      this.finishPreviousBlock();
      this.currentKey = key;
      this.positionMap.put(key, this.parcel.dataPosition());
      this.writeInt(0);
      this.writeInt(key);
   }

   // Goes back to the size placeholder of the open field and fills in its length.
   @Override
   public final void finishPreviousBlock() {
      if (this.currentKey >= 0) {
         int previousPosition = this.positionMap.get(this.currentKey);
         int position = this.parcel.dataPosition();
         this.parcel.setDataPosition(previousPosition);
         // The size counts from the placeholder itself, so it includes the 8 header bytes: a
         // header at 100 followed by one int ends at 112 and stores 12, which is exactly the step
         // skipToKey adds to currentPosition.
         this.parcel.writeInt(position - previousPosition);
         this.parcel.setDataPosition(position);
      }

   }

   @Override
   public final ParcelBase createNested() {
      // The child starts at the current data position. It ends at endPosition when this wrapper
      // has read no header yet, and otherwise at currentPosition, the end of the field skipToKey
      // just located.
      return new ParcelWrapper(this.parcel, this.parcel.dataPosition(), this.currentPosition == this.startPosition?this.endPosition:this.currentPosition, this.indent + "  ", readMethodCache, writeMethodCache, classCache);
   }

   @Override
   public final boolean readBoolean() {
      return this.parcel.readInt() != 0;
   }

   @Override
   public final byte[] readByteArray() {
      int length = this.parcel.readInt();
      // A negative length stands for null, matching the -1 that writeByteArray writes.
      if (length < 0) {
         return null;
      } else {
         byte[] byteArray = new byte[length];
         this.parcel.readByteArray(byteArray);
         return byteArray;
      }
   }

   @Override
   public final CharSequence readCharSequence() {
      return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
   }

   @Override
   public final int readInt() {
      return this.parcel.readInt();
   }

   @Override
   public final <T extends Parcelable> T readParcelable() {
      return this.parcel.readParcelable(ParcelWrapper.class.getClassLoader());
   }

   @Override
   public final String readString() {
      return this.parcel.readString();
   }

   // Skips field by field until the key is found; keys are ordered by their string form.
   @Override
   public final boolean skipToKey(int key) {
      while(true) {
         if (this.currentPosition < this.endPosition) {
            if (this.readKey != key) {
               // Example: with readKey 10 and key 9, "10" sorts before "9", so scanning continues
               // rather than giving up.
               if (("" + this.readKey).compareTo("" + key) <= 0) {
                  // Seeking and reading the header leaves the data position just after the key,
                  // where the caller reads the value when this key matches.
                  this.parcel.setDataPosition(this.currentPosition);
                  int size = this.parcel.readInt();
                  this.readKey = this.parcel.readInt();
                  this.currentPosition += size;
                  continue;
               }

               return false;
            }

            return true;
         }

         // Past endPosition, only a match with the last header read counts.
         return this.readKey == key;
      }
   }

   @Override
   public final void writeBoolean(boolean value) {
      this.parcel.writeInt(value?1:0);
   }

   @Override
   public final void writeByteArray(byte[] bytes) {
      if (bytes != null) {
         this.parcel.writeInt(bytes.length);
         this.parcel.writeByteArray(bytes);
      } else {
         this.parcel.writeInt(-1);
      }

   }

   @Override
   public final void writeCharSequence(CharSequence value) {
      TextUtils.writeToParcel(value, this.parcel, 0);
   }

   @Override
   public final void writeInt(int value) {
      this.parcel.writeInt(value);
   }

   @Override
   public final void writeParcelable(Parcelable p) {
      this.parcel.writeParcelable(p, 0);
   }

   @Override
   public final void writeString(String str) {
      this.parcel.writeString(str);
   }

   public ParcelWrapper(Parcel parcel, int startPosition, int endPosition, String indent, a_2<String, Method> readMethodCache, a_2<String, Method> writeMethodCache, a_2<String, Class> classCache) {
      super(readMethodCache, writeMethodCache, classCache);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.positionMap = new SparseIntArray();
      // -1 marks that no write field is open and no header has been read.
      this.currentKey = -1;
      this.readKey = -1;
      this.currentPosition = this.startPosition;
      this.indent = indent;
   }

   public ParcelWrapper(Parcel parcel) {
      // Spans from the current position to the end of the parcel data, with new empty caches and
      // no indent.
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new a_2<String, Method>(), new a_2<String, Method>(), new a_2<String, Class>());
   }
}
