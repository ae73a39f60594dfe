/*
 * Holds payment method identifiers as compile-time strings. Five of them, fpayExtCC, fpayExtDebit,
 * fpayCMR, visanet and fpayBFDebit, match provider field names read by GetMySavedCardsConverter.
 */
package com.solvelia.ui.myaccount.mycards.constants

class PaymentConstants {
    companion object {
        const val PAGAR_CON_FPAY = "pagar con fpay"
        const val CASH_ON_DELIVERY = "cashOnDelivery"
        const val CASH_ON_DELIVERY_ElIGIBLE = "cashOnDeliveryEligible"

        const val FPAY_PSP = "fpayExtCC"
        const val FPAY_PSP_DEBIT = "fpayExtDebit"
        const val FPAY_PSP_CMR = "fpayCMR"
        const val FPAY = "fpay"
        const val VISA_NET = "visanet"
        const val BANCO_FB_DEBIT = "fpayBFDebit"
    }
}
