/*
 * Holds the list of a user's missing profile fields plus several verification and linking flags as
 * a Parcelable. The nullable flags linkedStatus and fpayAccount use a presence marker, so that
 * null survives a round trip through the parcel.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class UserFields(
  val userMissingFields: List<String>,
  val migrationRequired: Boolean,
  val isDNIVerifyRequired: Boolean,
  val linkedStatus: Boolean?,
  val fpayAccount: Boolean?
) : Parcelable {

  companion object {

    /**
     * The nullable flags default to false, not null.
     */
    val EMPTY = UserFields(listOf(), false, false, false, false)

    @JvmField
    val CREATOR: Parcelable.Creator<UserFields> = object : Parcelable.Creator<UserFields> {
      override fun createFromParcel(parcel: Parcel) = UserFields(
        userMissingFields = parcel.createStringArrayList().orEmpty(),
        migrationRequired = parcel.readInt() != 0,
        isDNIVerifyRequired = parcel.readInt() != 0,

        linkedStatus = when (parcel.readInt()) {
          // A marker of 0 means no value int follows, so none is read.
          0 -> null
          else -> parcel.readInt() != 0
        },

        fpayAccount = when (parcel.readInt()) {
          0 -> null
          else -> parcel.readInt() != 0
        }
      )

      override fun newArray(size: Int) = arrayOfNulls<UserFields>(size)

    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeStringList(userMissingFields)
      writeInt(if (migrationRequired) 1 else 0)
      writeInt(if (isDNIVerifyRequired) 1 else 0)
      when (linkedStatus) {
        null -> writeInt(0)
        else -> writeInt(1).also { writeInt(if (linkedStatus) 1 else 0) }
      }
      when (fpayAccount) {
        null -> writeInt(0)
        else -> writeInt(1).also { writeInt(if (fpayAccount) 1 else 0) }
      }
    }
  }
}
