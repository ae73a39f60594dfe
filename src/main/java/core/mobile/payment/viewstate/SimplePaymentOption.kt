/*
 * Packs one payment option's id, type, price, enablement flags, disable reasons and discount flag
 * into a Parcelable so it can cross Android component boundaries. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, because a parcel carries no field
 * names. The price is written inline through PriceViewState's own writer and creator.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable
import core.mobile.payment.converters.PaymentOptionType

data class SimplePaymentOption (
  val id: String,
  val type: PaymentOptionType,
  val price: PriceViewState,
  val isEnabled: Boolean,
  val threeDsFlowEnabled:Boolean,
  val disableReasons: List<String>,
  val isEmployeeDiscountAvailable: Boolean
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SimplePaymentOption> = object : Parcelable.Creator<SimplePaymentOption> {
      override fun createFromParcel(parcel: Parcel) = SimplePaymentOption(
        id = parcel.readString()!!,
        type = PaymentOptionType.valueOf(parcel.readString()!!),
        price = PriceViewState.CREATOR.createFromParcel(parcel),
        isEnabled = parcel.readInt() != 0,
        threeDsFlowEnabled = parcel.readInt() != 0,
        disableReasons = parcel.createStringArrayList()!!,
        isEmployeeDiscountAvailable = parcel.readInt() != 0
      )

      override fun newArray(size: Int) = arrayOfNulls<SimplePaymentOption>(size)

    }

    val EMPTY = SimplePaymentOption("", PaymentOptionType.getPaymentType("") , PriceViewState.EMPTY, false, threeDsFlowEnabled = false, disableReasons = listOf(),isEmployeeDiscountAvailable = false)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(id)
      writeString(type.name)
      // The price is written with no length prefix, so PriceViewState's writer and creator must
      // consume exactly the same fields, or every later field here misaligns.
      price.writeToParcel(this, flags)
      writeInt(if (isEnabled) 1 else 0)
      writeInt(if (threeDsFlowEnabled) 1 else 0)
      writeStringList(disableReasons)
      writeInt(if (isEmployeeDiscountAvailable) 1 else 0)
    }
  }
}
