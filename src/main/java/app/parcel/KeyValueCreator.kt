package app.parcel

import android.os.Parcel
import android.os.Parcelable

/** Reads a [KeyValue] back in the order writeToParcel wrote it: key, then value. */
class KeyValueCreator : Parcelable.Creator<KeyValue> {
    override fun createFromParcel(source: Parcel): KeyValue = KeyValue(source.readString(), source.readString())

    override fun newArray(size: Int): Array<KeyValue?> = arrayOfNulls(size)
}
