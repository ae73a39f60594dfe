/*
 * Holds an optional email and carries it across Android process boundaries as a Parcelable with
 * one string field.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoftGood
    constructor(
        val email: String? = null,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Order must match createFromParcel, which reads this one string back.
            dest.writeString(email)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<SoftGood> {
            override fun createFromParcel(parcel: Parcel): SoftGood {
                return SoftGood(parcel.readString())
            }

            override fun newArray(size: Int): Array<SoftGood?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as the static field Android looks up when unparceling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SoftGood> = Creator()
        }
    }
