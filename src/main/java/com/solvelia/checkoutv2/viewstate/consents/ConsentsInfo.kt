/*
 * Parcels a consent template id together with its list of consent statuses. The list is written as
 * a count followed by each element through Java serialization. createFromParcel reads the count,
 * pre-sizes an ArrayList and reads exactly that many entries back, so both sides must keep this
 * layout. An empty list is written as a count of 0 and reads back as an empty list.
 */
package com.solvelia.checkoutv2.viewstate.consents

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.customer.model.RelatedConsentStatus

@Keep
data class ConsentsInfo(
    val consentTemplateId: String,
    val consentsList: List<RelatedConsentStatus>
) : Parcelable {
    companion object {

        @JvmField
        val EMPTY = ConsentsInfo(consentTemplateId = "", consentsList = listOf())

        @JvmField
        val CREATOR: Parcelable.Creator<ConsentsInfo> = object : Parcelable.Creator<ConsentsInfo> {
            override fun createFromParcel(toParcel: Parcel): ConsentsInfo {
                val consentTemplateId = toParcel.readString() ?: ""
                val size = toParcel.readInt()
                val consentsList = ArrayList<RelatedConsentStatus>(size)
                repeat(size) {
                    // Each element is cast back from Serializable, and the cast throws if the
                    // stream holds another type at this point.
                    consentsList.add(toParcel.readSerializable() as RelatedConsentStatus)
                }
                return ConsentsInfo(
                    consentTemplateId = consentTemplateId,
                    consentsList)
            }

            override fun newArray(size: Int): Array<ConsentsInfo?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)  {
        dest.writeString(consentTemplateId)
        // Element count precedes the serialized consents
        dest.writeInt(consentsList.size)
        consentsList.forEach {
            dest.writeSerializable(it)
        }
    }

}
