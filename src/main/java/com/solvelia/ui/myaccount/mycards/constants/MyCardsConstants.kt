/*
 * Holds the 100-character cap that logErrorEvents applies to url values, the payment-hub paths for
 * card requests, and one user-facing error label.
 */
package com.solvelia.ui.myaccount.mycards.constants

object MyCardsConstants {
    const val MAX_LENGTH_ANALYTICS = 100
    const val GET_SAVED_CARDS = "payment-hub/v2/payment-methods"
    const val DELETE_CARD = "payment-hub/v2/payment-methods/{cardId}"
    const val SAVE_CARD_DETAILS = "payment-hub/v2/cards"
    const val GET_FPAY_PSP_IFRAME_REQUEST = "payment-hub/v2/obtain-capture-intention"
    const val GET_FPAY_PSP_IFRAME_REQUEST_LABEL = "Tuvimos un error al \nagregar tu tarjeta."
}
