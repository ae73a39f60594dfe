/*
 * Describes one consent template as Parcelable so it can travel in an Android Parcel: its id,
 * text, hyperlinks as pairs of ints, and flags for mandatory and switch state. writeToParcel and
 * CREATOR must keep the same field order, because a Parcel holds no field names.
 */
package core.mobile.session.viewstate

import android.os.Parcel
import android.os.Parcelable

class ConsentHyperLinkViewState(
    val templateId: String,
    val displayText: String,
    var hyperlinks: List<Pair<Int, Int>>,
    val isMandatory: Boolean = false,
    val templateGroup: String = "",
    val templateCategoryType: String = "",
    val isSwitchEnabled: Boolean = false
) : Parcelable {
    companion object {
        val EMPTY = ConsentHyperLinkViewState("", "", emptyList(), false)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsentHyperLinkViewState> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads the fields back in write order, and a null string makes the !! throw. The
                // hyperlink count read first sets how many pairs follow; for example, a count of 2
                // is followed by two serialized pairs.
                ConsentHyperLinkViewState(
                    templateId = readString()!!,
                    displayText = readString()!!,
                    hyperlinks = mutableListOf<Pair<Int,Int>>().apply{
                        (0 until readInt()).forEach { _ -> add(readSerializable() as Pair<Int, Int>) }
                    },
                    isMandatory = readInt() != 0,
                    templateGroup = readString()!!,
                    templateCategoryType = readString()!!,
                    isSwitchEnabled = readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<ConsentHyperLinkViewState?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(templateId)
            writeString(displayText)
            // Hyperlinks are written count-first, as read back in CREATOR
            writeInt(hyperlinks.size)
            hyperlinks.forEach { writeSerializable(it) }
            // Booleans are stored as the ints 1 or 0 and read back as true for any nonzero value.
            writeInt(if (isMandatory) 1 else 0)
            writeString(templateGroup)
            writeString(templateCategoryType)
            writeInt(if (isSwitchEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
