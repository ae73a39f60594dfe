/*
 * A checkout view state that wraps payment method info, reports the payment method component type,
 * and offers EMPTY built from PaymentMethodInfo.EMPTY.
 */
package payment

import com.solvelia.checkoutv2.viewstate.payment.PaymentMethodInfo
import checkout.CheckoutComponentType
import checkout.CheckoutViewState

internal data class PaymentMethodViewState(
   val paymentMethodInfo: PaymentMethodInfo
): CheckoutViewState {

   companion object {
      val EMPTY = PaymentMethodViewState(PaymentMethodInfo.EMPTY)
   }

   override fun type(): CheckoutComponentType {
      return CheckoutComponentType.PAYMENT_METHOD_TYPE
   }
}
