/*
 * Pairs a payment option id and a payment method id with their PaymentOptionType and makes the
 * three Parcelable. writeToParcel writes the two ids and then the type's constant name, and
 * Creator reads them back in the same order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

import core.mobile.payment.converters.PaymentOptionType

public data class PaymentOptionAndMethod(
  val paymentOptionId: String,
  val paymentMethodId: String,
  val paymentOptionType: PaymentOptionType,
) : Parcelable {

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentOptionAndMethod> = Creator()

    /**
     * Placeholder with empty ids and the TYPE_NOT_KNOWN type.
     */
    public val EMPTY: PaymentOptionAndMethod = PaymentOptionAndMethod("", "", PaymentOptionType.TYPE_NOT_KNOWN)
  }

  public class Creator : Parcelable.Creator<PaymentOptionAndMethod> {
    public override fun createFromParcel(parcel: Parcel): PaymentOptionAndMethod = PaymentOptionAndMethod(
      parcel.readString()!!, // paymentOptionId
      parcel.readString()!!, // paymentMethodId
      PaymentOptionType.valueOf(parcel.readString()!!)
    )

    public override fun newArray(size: Int): Array<PaymentOptionAndMethod?> = arrayOfNulls(size)
  }

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(paymentOptionId)
    dest.writeString(paymentMethodId)
    dest.writeString(paymentOptionType.name)
  }
}
