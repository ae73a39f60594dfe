/*
 * Holds the payment option screen's state and carries it between Android components as a
 * Parcelable. writeToParcel writes every property in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must be changed together. Nested types write
 * themselves straight into the parcel. Lists are written as a count followed by their elements.
 * checkoutSummary goes through writeValue/readValue instead. EMPTY supplies a blank default with
 * empty strings, empty lists, false and each nested type's EMPTY. equals and hashCode cover every
 * constructor property, so two states built from the same values compare equal.
 */
package core.mobile.payment.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import core.mobile.cart.model.CheckoutSummary

/**
 * Every property is non-null, and equals and hashCode are written out by hand in place of the data
 * class defaults. A parcel holding a null where a string is expected cannot be turned back into
 * this type, because createFromParcel asserts each string with !!.
 */
data class PaymentOptionViewStateV2(
    val paymentIntentId: String,
    val paymentOptions: PaymentOptions,
    val savedCardId: String,
    val savedCardOptionId: String,
    val defaultInvoiceType: String,
    val facturaViewState: FacturaViewState,
    val preferredPayment: PaymentOptionAndMethod,
    val fallbackPayment: PaymentOptionAndMethod,
    val selectedPaymentMethod: SelectedPaymentMethod,
    val cartViewState: PaymentCartViewState,
    val facturaInvoiceViewState: FacturaInvoiceViewState,
    val user: UserFields,
    val cartLinesWithCmrCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>,
    val cartLinesWithExternalCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>,
    val orderId: String,
    val orderNumber: String,
    val alerts: List<CardTypeMismatchAlert>,
    val cmrPuntosViewState: CMRPuntosViewState,
    val isSplitPayment: Boolean,
    val promotionBadges: List<PromotionBadge>,
    val savedPaymentMethod: ApiSavedPaymentMethodViewState,
    val onBoardings: OnBoardings,
    val checkoutSummary: CheckoutSummary,
    val pseDetails: PseDetails
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptionViewStateV2> = object : Parcelable.Creator<PaymentOptionViewStateV2> {
            // Named arguments are evaluated in the order they are written, so this argument list
            // is the read order and must match writeToParcel step by step. Moving one line shifts
            // every later read onto the wrong bytes. Each List(parcel.readInt()) first reads the
            // count and then calls the element creator that many times; a count of 0 gives an
            // empty list. selectedPaymentMethod's creator is looked up through parcelableCreator
            // rather than a CREATOR field. checkoutSummary is read with readValue, using this
            // class's class loader, and then cast.
            override fun createFromParcel(parcel: Parcel) = PaymentOptionViewStateV2(
                paymentIntentId = parcel.readString()!!,
                paymentOptions = PaymentOptions.CREATOR.createFromParcel(parcel),
                savedCardId = parcel.readString()!!,
                savedCardOptionId = parcel.readString()!!,
                defaultInvoiceType = parcel.readString()!!,
                facturaViewState = FacturaViewState.CREATOR.createFromParcel(parcel),
                preferredPayment = PaymentOptionAndMethod.CREATOR.createFromParcel(parcel),
                fallbackPayment = PaymentOptionAndMethod.CREATOR.createFromParcel(parcel),
                selectedPaymentMethod = parcelableCreator<SelectedPaymentMethod>().createFromParcel(parcel),
                cartViewState = PaymentCartViewState.CREATOR.createFromParcel(parcel),
                facturaInvoiceViewState = FacturaInvoiceViewState.CREATOR.createFromParcel(parcel),
                user = UserFields.CREATOR.createFromParcel(parcel),
                cartLinesWithCmrCreditCardQuotaPromotion =
                List(parcel.readInt()) { CartLinesCreditCardQuotaPromotion.CREATOR.createFromParcel(parcel) },
                cartLinesWithExternalCreditCardQuotaPromotion =
                List(parcel.readInt()) { CartLinesCreditCardQuotaPromotion.CREATOR.createFromParcel(parcel) },
                orderId = parcel.readString()!!,
                orderNumber = parcel.readString()!!,
                alerts = List(parcel.readInt()) { CardTypeMismatchAlert.CREATOR.createFromParcel(parcel) },
                cmrPuntosViewState = CMRPuntosViewState.CREATOR.createFromParcel(parcel),
                isSplitPayment = parcel.readInt() != 0,
                promotionBadges = List(parcel.readInt()) { PromotionBadge.CREATOR.createFromParcel(parcel) },
                savedPaymentMethod = ApiSavedPaymentMethodViewState.CREATOR.createFromParcel(parcel),
                onBoardings = OnBoardings.CREATOR.createFromParcel(parcel),
                checkoutSummary = parcel.readValue(PaymentOptionViewStateV2::class.java.classLoader) as CheckoutSummary,
                pseDetails = PseDetails.CREATOR.createFromParcel(parcel)
            )

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int) = arrayOfNulls<PaymentOptionViewStateV2>(size)
        }

        /**
         * Default state with no data: PaymentOptions gets three empty lists, strings are empty,
         * isSplitPayment is false, and every nested value uses its own EMPTY instance.
         */
        val EMPTY = PaymentOptionViewStateV2(
            paymentIntentId = "",
            paymentOptions = PaymentOptions(
                emptyList(),
                emptyList(),
                emptyList()
            ),
            savedCardId = "",
            savedCardOptionId = "",
            defaultInvoiceType = "",
            facturaViewState = FacturaViewState.EMPTY,
            preferredPayment = PaymentOptionAndMethod.EMPTY,
            fallbackPayment = PaymentOptionAndMethod.EMPTY,
            selectedPaymentMethod = SelectedPaymentMethod.EMPTY,
            cartViewState = PaymentCartViewState.EMPTY,
            facturaInvoiceViewState = FacturaInvoiceViewState.EMPTY,
            user = UserFields.EMPTY,
            cartLinesWithCmrCreditCardQuotaPromotion = emptyList(),
            cartLinesWithExternalCreditCardQuotaPromotion = emptyList(),
            orderId = "",
            orderNumber = "",
            alerts = emptyList(),
            cmrPuntosViewState = CMRPuntosViewState.EMPTY,
            isSplitPayment = false,
            promotionBadges = emptyList(),
            savedPaymentMethod = ApiSavedPaymentMethodViewState.EMPTY,
            onBoardings = OnBoardings.EMPTY,
            checkoutSummary = CheckoutSummary.EMPTY,
            pseDetails = PseDetails.EMPTY
        )
    }

    /**
     * 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Writes in exactly the order createFromParcel reads, and passes the same flags down to each
     * nested writeToParcel. For example, alerts with two entries becomes the int 2 followed by
     * both alerts' own fields, and createFromParcel then reads the 2 and calls the alert creator
     * twice.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentIntentId)
        paymentOptions.writeToParcel(dest, flags)
        dest.writeString(savedCardId)
        dest.writeString(savedCardOptionId)
        dest.writeString(defaultInvoiceType)
        facturaViewState.writeToParcel(dest, flags)
        preferredPayment.writeToParcel(dest, flags)
        fallbackPayment.writeToParcel(dest, flags)
        // selectedPaymentMethod writes itself directly, so the parcelableCreator read in
        // createFromParcel must consume exactly what this call writes.
        selectedPaymentMethod.writeToParcel(dest, flags)
        cartViewState.writeToParcel(dest, flags)
        facturaInvoiceViewState.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
        // Each list is written as its size followed by its elements
        dest.writeInt(cartLinesWithCmrCreditCardQuotaPromotion.size)
        cartLinesWithCmrCreditCardQuotaPromotion.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(cartLinesWithExternalCreditCardQuotaPromotion.size)
        cartLinesWithExternalCreditCardQuotaPromotion.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(orderId)
        dest.writeString(orderNumber)
        dest.writeInt(alerts.size)
        alerts.forEach { it.writeToParcel(dest, flags) }
        cmrPuntosViewState.writeToParcel(dest, flags)
        // The boolean is stored as an int; createFromParcel treats any nonzero value as true.
        dest.writeInt(if (isSplitPayment) 1 else 0)
        dest.writeInt(promotionBadges.size)
        promotionBadges.forEach { it.writeToParcel(dest, flags) }
        savedPaymentMethod.writeToParcel(dest, flags)
        onBoardings.writeToParcel(dest, flags)
        // Unlike the other nested values, writeValue puts a type marker in front of the object. It
        // must therefore stay paired with readValue on the reading side, not with a direct CREATOR
        // call.
        dest.writeValue(checkoutSummary)
        pseDetails.writeToParcel(dest, flags)
    }

    /**
     * Returns true at once for the same instance and false for any other type. It then compares
     * the properties in declaration order and stops at the first mismatch. The list properties are
     * equal only when they hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOptionViewStateV2) return false
        if (paymentIntentId != other.paymentIntentId) return false
        if (paymentOptions != other.paymentOptions) return false
        if (savedCardId != other.savedCardId) return false
        if (savedCardOptionId != other.savedCardOptionId) return false
        if (defaultInvoiceType != other.defaultInvoiceType) return false
        if (facturaViewState != other.facturaViewState) return false
        if (preferredPayment != other.preferredPayment) return false
        if (fallbackPayment != other.fallbackPayment) return false
        if (selectedPaymentMethod != other.selectedPaymentMethod) return false
        if (cartViewState != other.cartViewState) return false
        if (facturaInvoiceViewState != other.facturaInvoiceViewState) return false
        if (user != other.user) return false
        if (cartLinesWithCmrCreditCardQuotaPromotion != other.cartLinesWithCmrCreditCardQuotaPromotion) return false
        if (cartLinesWithExternalCreditCardQuotaPromotion != other.cartLinesWithExternalCreditCardQuotaPromotion) return false
        if (orderId != other.orderId) return false
        if (orderNumber != other.orderNumber) return false
        if (alerts != other.alerts) return false
        if (cmrPuntosViewState != other.cmrPuntosViewState) return false
        if (isSplitPayment != other.isSplitPayment) return false
        if (promotionBadges != other.promotionBadges) return false
        if (savedPaymentMethod != other.savedPaymentMethod) return false
        if (onBoardings != other.onBoardings) return false
        if (checkoutSummary != other.checkoutSummary) return false
        if (pseDetails != other.pseDetails) return false

        return true
    }

    /**
     * Combines each property's hash with the usual multiply-by-31 scheme in the same order as
     * equals, so equal states always hash alike. For example, if only two properties hashed to 1
     * and 2, the result would be 31 * 1 + 2 = 33. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = paymentIntentId.hashCode()
        result = 31 * result + paymentOptions.hashCode()
        result = 31 * result + savedCardId.hashCode()
        result = 31 * result + savedCardOptionId.hashCode()
        result = 31 * result + defaultInvoiceType.hashCode()
        result = 31 * result + facturaViewState.hashCode()
        result = 31 * result + preferredPayment.hashCode()
        result = 31 * result + fallbackPayment.hashCode()
        result = 31 * result + selectedPaymentMethod.hashCode()
        result = 31 * result + cartViewState.hashCode()
        result = 31 * result + facturaInvoiceViewState.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + cartLinesWithCmrCreditCardQuotaPromotion.hashCode()
        result = 31 * result + cartLinesWithExternalCreditCardQuotaPromotion.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + alerts.hashCode()
        result = 31 * result + cmrPuntosViewState.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isSplitPayment
        // changes the hash.
        result = 31 * result + isSplitPayment.hashCode()
        result = 31 * result + promotionBadges.hashCode()
        result = 31 * result + savedPaymentMethod.hashCode()
        result = 31 * result + onBoardings.hashCode()
        result = 31 * result + checkoutSummary.hashCode()
        result = 31 * result + pseDetails.hashCode()
        return result
    }
}
