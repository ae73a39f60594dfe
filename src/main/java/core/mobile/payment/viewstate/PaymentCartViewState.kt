/*
 * Holds a cart detail and its product list as a Parcelable cart view state. writeToParcel writes
 * the detail, then the product count, then each product. Creator.createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package core.mobile.payment.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.CartViewState

public data class PaymentCartViewState(
  val cartDetail: CartDetail,
  val cartProducts: List<CartProduct>,
) : Parcelable, CartViewState {

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentCartViewState> = Creator()

    /**
     * The placeholder list holds one CartProduct.EMPTY rather than no items, so its parcel carries
     * a count of 1.
     */
    public val EMPTY: PaymentCartViewState = PaymentCartViewState(
      CartDetail.EMPTY_FL,
      listOf(
        CartProduct.EMPTY,
      ),
    )
  }

  public class Creator : Parcelable.Creator<PaymentCartViewState> {
    public override fun createFromParcel(parcel: Parcel): PaymentCartViewState {
      val cartDetail = CartDetail.CREATOR.createFromParcel(parcel)
      // products are written as a count followed by each product's own parcel data
      val size = parcel.readInt()
      val cartProducts = ArrayList<CartProduct>(size)
      repeat(size) {
        // Each product is read through the creator that kotlinx.parcelize supplies for
        // CartProduct, which pairs with the writeToParcel call made on each product in
        // writeToParcel.
        cartProducts.add(parcelableCreator<CartProduct>().createFromParcel(parcel))
      }
      return PaymentCartViewState(cartDetail, cartProducts)
    }

    public override fun newArray(size: Int): Array<PaymentCartViewState?> = arrayOfNulls(size)
  }

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    cartDetail.writeToParcel(dest, flags)
    dest.writeInt(cartProducts.size)
    for (cartProduct in cartProducts) {
      cartProduct.writeToParcel(dest, flags)
    }
  }
}
