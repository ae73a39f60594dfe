/*
 * Pairs each card or payment failure case with a message string resource, a dotted three-part
 * errorCode and a short code. In every entry the short code equals the last segment of errorCode,
 * and most entries share the niubiz_error message.
 */
package com.solvelia.ui.myaccount.mycards.constants

import com.solvelia.R

enum class MyCardsErrorMessages(val errorMessage: Int, val errorCode: String, val code: String) {
    DELETE_CARD(R.string.card_delete_error, "106.300.200", "200"),
    SAVE_CARD(R.string.save_card_error, "106.206.100", "100"),
    NIUBIZ(R.string.niubiz_error, "106.203.100", "100"),

    /**
     * Shares errorCode 106.206.100 with SAVE_CARD, so a lookup by errorCode alone cannot tell
     * these two entries apart.
     */
    PSP_DEBIT(R.string.niubiz_error, "106.206.100", "100"),
    PSP_CREDIT(R.string.niubiz_error, "106.206.010", "010"),


    NIUBIZ_PAYMENT(R.string.niubiz_error, "106.203.000", "000"),
    NIBUIZ_CARD_ERROR(R.string.niubiz_card_error, "106.300.103", "103"),

    PSP_DEBIT_PAYMENT(R.string.niubiz_error, "106.207.000", "000"),
    PSP_CREDIT_PAYMENT(R.string.niubiz_error, "106.206.000", "000"),

    CATALYST_PAYMENTS(R.string.niubiz_error, "106.204.000", "000"),

    FPAY_WALLET_PAYMENT(R.string.niubiz_error, "106.205.000", "000"),


}
