/*
 * Packs a payment option's type, price, flags, disable reasons and cards into an Android Parcel
 * and rebuilds it, with writeToParcel and Creator.createFromParcel in matching field order. The
 * type travels as its enum name and is restored with valueOf, which throws for a name
 * PaymentOptionType lacks. Cards go as a count followed by each card.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable
import core.mobile.payment.converters.PaymentOptionType

data class CompletePaymentOption(
  val id: String,
  val type: PaymentOptionType,
  val price: PriceViewState,
  val isEnabled: Boolean,
  val threeDsFlowEnabled: Boolean,
  val disableReasons: List<String>,
  val cards: List<Card>
) : Parcelable {

  companion object {

    val EMPTY = CompletePaymentOption(
        id = "",
        type = PaymentOptionType.getPaymentType(""),
        price = PriceViewState.EMPTY,
        isEnabled = false,
        threeDsFlowEnabled = false,
        disableReasons = emptyList(),
        cards = emptyList()
    )

    @JvmField
    val CREATOR: Parcelable.Creator<CompletePaymentOption> = Creator()
  }

  class Creator : Parcelable.Creator<CompletePaymentOption> {

    override fun createFromParcel(parcel: Parcel): CompletePaymentOption {
      return with(parcel) {
        CompletePaymentOption(
            id = readString()!!,
            type = PaymentOptionType.valueOf(readString()!!),
            price = PriceViewState.CREATOR.createFromParcel(this),
            isEnabled = readInt() != 0,
            threeDsFlowEnabled = readInt() != 0,
            disableReasons = createStringArrayList()!!,
            cards = mutableListOf<Card>().apply {
              // The count written by writeToParcel bounds the loop, so zero cards leaves the list
              // empty. A non-Card value makes the cast throw.
              repeat(readInt()) {
                add(readValue(CompletePaymentOption::class.java.classLoader) as Card)
              }
            })
      }
    }

    override fun newArray(size: Int): Array<CompletePaymentOption?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(type.name)
      price.writeToParcel(this, flags)
      // Booleans travel as 1 or 0 and read back as true for any nonzero int.
      writeInt((if (isEnabled) 1 else 0))
      writeInt((if (threeDsFlowEnabled) 1 else 0))
      writeStringList(disableReasons)
      writeInt(cards.size)
      cards.forEach {
        writeValue(it)
      }
    }
  }
}
