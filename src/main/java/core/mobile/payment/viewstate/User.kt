/*
 * Groups a user's document, email, phone, name and account objects with two id strings into a
 * Parcelable. Each nested object writes itself into the same parcel in turn, and CREATOR rebuilds
 * them in that same sequence before reading the two ids.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class User(
  val document: Document,
  val email: Email,
  val primaryPhone: PrimaryPhone,
  val userName: UserName,
  val account: Account,
  val atgUserId: String,
  val userId: String
) : Parcelable {

    companion object {
        /**
         * EMPTY is built from each nested type's EMPTY plus empty ids.
         */
        val EMPTY = User(Document.EMPTY, Email.EMPTY, PrimaryPhone.EMPTY, UserName.EMPTY, Account.EMPTY, "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel) = User(
                document = Document.CREATOR.createFromParcel(parcel),
                email = Email.CREATOR.createFromParcel(parcel),
                primaryPhone = PrimaryPhone.CREATOR.createFromParcel(parcel),
                userName = UserName.CREATOR.createFromParcel(parcel),
                account = Account.CREATOR.createFromParcel(parcel),
                atgUserId = parcel.readString()!!,
                userId = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<User>(size)

        }
    }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
      // Reordering these writes without matching the reads in CREATOR shifts every following
      // field.
      document.writeToParcel(dest, flags)
      email.writeToParcel(dest, flags)
      primaryPhone.writeToParcel(dest, flags)
      userName.writeToParcel(dest, flags)
      account.writeToParcel(dest, flags)
      dest.writeString(atgUserId)
      dest.writeString(userId)
  }
}
