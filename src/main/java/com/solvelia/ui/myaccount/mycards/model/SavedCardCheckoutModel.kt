/*
 * Checkout variant of the card model that adds a shortened card number and mutable display fields
 * for a payment option row.
 */
package com.solvelia.ui.myaccount.mycards.model

import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.model.CardsItem

class SavedCardCheckoutModel(
    cardItem: CardsItem
    , isFromCheckout: Boolean = false,
    providerId: SavedCardsConstants.PaymentMethodProviderName? = null) :
    MyCardDataModel(cardItem, isFromCheckout, providerId) {

    val cardTruncated: String
        get(){
           // A number of four characters or fewer, such as "1234", becomes "**** 1234". A longer
           // one shows its last nine characters with no prefix, so a 16-character number shows
           // characters 8 to 16.
           return  if(cardItem.number.length <= CARD_LAST_FOUR_DIGIT){
                "**** $truncatedCardNo"
            } else{
                truncatedCardNo
           }
        }
    /**
     * Computed once at construction and holds at most nine characters; shorter numbers are kept
     * whole.
     */
    val truncatedCardNo = cardItem.number.takeLast(CARD_LAST_NUMBERS)

    /**
     * Display fields start empty or zero, and nothing here assigns them.
     */
    var optionTitleRes: Int = 0
    var optionTitle: String = ""
    var priceCmr: String = ""
    var priceDiscounted: String = ""
    var cmrIconRes: Int = 0
    var isCambiarAvailable = false
    var isOtherCardsOption = true
}
