/*
 * Maps payment option inputs to enum constants, either by position in declaration order or by
 * exact constant name, and falls back to TYPE_NOT_KNOWN whenever the input matches nothing.
 */
package core.mobile.payment.converters

/* 
   Constant definitions for all payment option types 
*/
enum class PaymentOptionType {
    CMR_POINT,
    CMR_CREDIT_CARD,
    EXTERNAL_CREDIT_CARD,
    BANCO_WELDEREL_DEBIT_CARD,
    EXTERNAL_DEBIT_CARD,
    GIFT_CARD,
    WALLET,
    SVA,
    PAY_AT_AGENCY,
    PAY_AT_DELIVERY,
    PSE,
    EXTERNAL_PREPAID_CARD,
    EXTERNAL_YAPE,
    TYPE_NOT_KNOWN,
    PAGO_EFECTIVO,
    REDCOMPRA_DEBIT_CARD_EXTERNAL_CREDIT;

    companion object {
        /**
         * The index is the declaration order, so 0 gives CMR_POINT and 15 gives
         * REDCOMPRA_DEBIT_CARD_EXTERNAL_CREDIT. Both 16 and -1 fall outside the range and give
         * TYPE_NOT_KNOWN, and inserting or reordering constants changes every mapping.
         */
        fun from(value: Int): PaymentOptionType =
            if (value in 0 until values().size) values()[value] else TYPE_NOT_KNOWN
        fun getPaymentType(paymentOption: String): PaymentOptionType {
            return try {
                // The name match is case-sensitive, so "wallet" throws IllegalArgumentException
                // and yields TYPE_NOT_KNOWN.
                valueOf(paymentOption)
            } catch (exception: IllegalArgumentException) {
                TYPE_NOT_KNOWN
            }
        }
    }
}
