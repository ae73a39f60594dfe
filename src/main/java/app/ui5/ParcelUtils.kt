/*
 * Writes values into a Parcel in a field-tagged layout, where each non-null value gets a header
 * with its field id and the byte length of its payload. A null value writes nothing, so that field
 * is simply absent. Variable-length values go through beginHeader, which writes the tag and a zero
 * placeholder and returns the payload start. finishHeader then measures the payload and patches
 * the placeholder, so each beginHeader must be paired with a finishHeader that receives the
 * returned position. Fixed-size values use writeTypedHeader instead, which packs the size into the
 * tag itself.
 */
package app.ui5

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

object ParcelUtils {

    fun writeBundle(parcel: Parcel, fieldId: Int, value: Bundle?) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        parcel.writeBundle(value)
        finishHeader(parcel, headerPos)
    }

    fun writeByteArray(parcel: Parcel, fieldId: Int, value: ByteArray?) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        parcel.writeByteArray(value)
        finishHeader(parcel, headerPos)
    }

    fun writeFloat(parcel: Parcel, fieldId: Int, value: Float?) {
        if (value == null) {
            return
        }
        // A float always takes 4 bytes, so its size goes into the tag rather than a separate
        // length int.
        writeTypedHeader(parcel, fieldId, 4)
        parcel.writeFloat(value)
    }

    fun writeBinder(parcel: Parcel, fieldId: Int, value: IBinder?) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        parcel.writeStrongBinder(value)
        finishHeader(parcel, headerPos)
    }

    fun <T : Parcelable?> writeParcelable(parcel: Parcel, fieldId: Int, value: T?, flags: Int) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        value.writeToParcel(parcel, flags)
        finishHeader(parcel, headerPos)
    }

    fun writeString(parcel: Parcel, fieldId: Int, value: String?) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        parcel.writeString(value)
        finishHeader(parcel, headerPos)
    }

    fun writeStringArray(parcel: Parcel, fieldId: Int, value: Array<String>?) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        parcel.writeStringArray(value)
        finishHeader(parcel, headerPos)
    }

    fun writeStringList(parcel: Parcel, fieldId: Int, value: List<String?>?) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        parcel.writeStringList(value)
        finishHeader(parcel, headerPos)
    }

    fun writeParcelableArray(parcel: Parcel, fieldId: Int, value: Array<out Parcelable?>?, flags: Int) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        val len = value.size
        // The element count comes first, then each element as its own length-prefixed block, where
        // a null element is just a 0.
        parcel.writeInt(len)
        var i = 0
        while (i < len) {
            val item = value[i]
            if (item == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableCreator(parcel, item, flags)
            }
            i++
        }
        finishHeader(parcel, headerPos)
    }

    fun writeParcelableList(parcel: Parcel, fieldId: Int, value: List<Parcelable?>?) {
        if (value == null) {
            return
        }
        val headerPos = beginHeader(parcel, fieldId)
        val len = value.size
        parcel.writeInt(len)
        for (i in 0 until len) {
            val item = value[i]
            if (item == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableCreator(parcel, item, 0)
            }
        }
        finishHeader(parcel, headerPos)
    }

    private fun writeParcelableCreator(parcel: Parcel, value: Parcelable, parcelableFlags: Int) {
        val sizePos = parcel.dataPosition()
        // The 1 holds the slot at sizePos and is overwritten with the element's byte length once
        // writeToParcel returns; for example, an element written from 200 to 232 leaves 32 there.
        parcel.writeInt(1)
        val startPos = parcel.dataPosition()
        value.writeToParcel(parcel, parcelableFlags)
        val endPos = parcel.dataPosition()
        parcel.setDataPosition(sizePos)
        parcel.writeInt(endPos - startPos)
        parcel.setDataPosition(endPos)
    }

    fun beginHeader(parcel: Parcel, fieldId: Int): Int {
        // Setting all upper 16 bits of the tag, unlike the packed size used by writeTypedHeader,
        // leaves the length to the int written after it.
        parcel.writeInt(-65536 or fieldId)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    fun finishHeader(parcel: Parcel, start: Int) {
        val pos = parcel.dataPosition()
        // start - 4 is the placeholder written by beginHeader; for example, a payload from 108 to
        // 124 stores 16 there, then the position returns to 124 so later writes append.
        parcel.setDataPosition(start - 4)
        parcel.writeInt(pos - start)
        parcel.setDataPosition(pos)
    }

    fun writeTypedHeader(parcel: Parcel, fieldId: Int, value: Int) {
        // The field id goes in the low 16 bits and the size in the high 16 bits, so field 3 with
        // size 4 gives 0x00040003.
        parcel.writeInt(fieldId or (value shl 16))
    }

}
