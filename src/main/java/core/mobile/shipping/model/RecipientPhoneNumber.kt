/*
 * Holds one phone number of a recipient and moves through JSON by its adapter and through a
 * Parcel, where the five fields are written and read back in the same fixed order.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecipientPhoneNumber(
  val availability: String? = null,
  val countryCode: String = "",
  val isVerified: Boolean = false,
  val number: String = "",
  val type: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.availability)
      dest.writeString(this.countryCode)
      // The flag travels as an int, 1 or 0, and createFromParcel treats any nonzero value as true.
      dest.writeInt(if (this.isVerified) 1 else 0)
      dest.writeString(this.number)
      dest.writeString(this.type)
  }

  class Creator : Parcelable.Creator<RecipientPhoneNumber> {
      override fun createFromParcel(parcel: Parcel): RecipientPhoneNumber {
          val availability = parcel.readString()
          val countryCode = parcel.readString()
          val isVerified = parcel.readInt() != 0
          // number and countryCode were written from non-null properties, so the !! assertions
          // hold for any Parcel made by writeToParcel.
          val number = parcel.readString()!!
          val type = parcel.readString()
          return RecipientPhoneNumber(availability, countryCode!!, isVerified, number, type)
      }

      override fun newArray(size: Int): Array<RecipientPhoneNumber?> = arrayOfNulls(size)
  }

  public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<RecipientPhoneNumber> = Creator()
  }
}
