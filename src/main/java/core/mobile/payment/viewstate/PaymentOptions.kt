/*
 * Carries two lists of SimplePaymentOption and a list of Card through a Parcel. writeToParcel
 * writes each list as its size followed by its items: other options first, then options with
 * cards, then cards. Creator reads the three lists back in that exact order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

public data class PaymentOptions(
  val otherPaymentOptions: List<SimplePaymentOption>,
  val paymentOptionWithCards: List<SimplePaymentOption>,
  val cards: List<Card>,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentOptions> = Creator()

    /**
     * All three lists are empty, so this value's parcel holds just three zero counts.
     */
    public val EMPTY: PaymentOptions = PaymentOptions(emptyList(), emptyList(), emptyList(),)

  }

  public class Creator : Parcelable.Creator<PaymentOptions> {
    @Suppress("UNCHECKED_CAST")
    public override fun createFromParcel(parcel: Parcel): PaymentOptions {
      val otherSize = parcel.readInt()
      val otherPaymentOptions = ArrayList<SimplePaymentOption>(otherSize)
      repeat(otherSize) {
        otherPaymentOptions.add(SimplePaymentOption.CREATOR.createFromParcel(parcel))
      }
      val withCardsSize = parcel.readInt()
      val paymentOptionWithCards = ArrayList<SimplePaymentOption>(withCardsSize)
      repeat(withCardsSize) {
        paymentOptionWithCards.add(SimplePaymentOption.CREATOR.createFromParcel(parcel))
      }
      // cards are written as generic values, so they are read back without a typed creator
      val cardsSize = parcel.readInt()
      val cards = ArrayList<Any?>(cardsSize)
      repeat(cardsSize) {
        // readValue uses the class loader of PaymentOptions to resolve the classes named in each
        // value's parcel data.
        cards.add(parcel.readValue(PaymentOptions::class.java.classLoader))
      }
      // The cast checks no elements; it holds because writeToParcel writes only the items of
      // cards.
      return PaymentOptions(otherPaymentOptions, paymentOptionWithCards, cards as List<Card>)
    }

    public override fun newArray(size: Int): Array<PaymentOptions?> = arrayOfNulls(size)
  }

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(otherPaymentOptions.size)
    for (option in otherPaymentOptions) {
      option.writeToParcel(dest, flags)
    }
    dest.writeInt(paymentOptionWithCards.size)
    for (option in paymentOptionWithCards) {
      option.writeToParcel(dest, flags)
    }
    dest.writeInt(cards.size)
    for (card in cards) {
      // writeValue tags each card with its value kind ahead of its data, which lets readValue in
      // Creator rebuild it without a typed creator.
      dest.writeValue(card)
    }
  }
}
