/*
 * Holds the optional promise and slot identifiers of a delivery request, read from JSON by its
 * adapter and carried through a Parcel.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestedByDeliveryInfo(
  val promiseId: String?,
  val slotId: String?,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.promiseId)
      dest.writeString(this.slotId)
  }

  class Creator : Parcelable.Creator<RequestedByDeliveryInfo> {
      override fun createFromParcel(parcel: Parcel): RequestedByDeliveryInfo {
          // Both strings are read in the order writeToParcel wrote them, promiseId first; swapping
          // either side would swap the two values.
          return RequestedByDeliveryInfo(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<RequestedByDeliveryInfo?> {
          return arrayOfNulls(size)
      }
  }

  public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<RequestedByDeliveryInfo> = Creator()
  }
}
