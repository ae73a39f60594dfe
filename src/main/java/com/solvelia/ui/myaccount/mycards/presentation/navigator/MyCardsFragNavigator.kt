/*
 * Declares the callbacks a cards screen uses to hand results and user actions back to its host.
 * These cover save and delete outcomes, add-card failures, retry, payment option choice, going on
 * to checkout with a new or existing card, and UI event tracking. For add-card failures, flags
 * tell checkout, duplicate-card and checkout-saved-card cases apart. The interface fixes no order
 * between these calls, so each implementation handles whichever one arrives.
 */
package com.solvelia.ui.myaccount.mycards.presentation.navigator

import android.os.Bundle

import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SaveCardDetailsApiRequest
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel

interface MyCardsFragNavigator {
    fun onSaveCardsApiSuccess()
    fun copySaveCardsApiResponseInSavedCardsViewModel(savedCardsApiResponse: SavedCardsApiResponse?)
    fun onAddCardFailure(bundle: Bundle, isFromCheckout: Boolean, isDuplicateCard: Boolean, errorCheckoutSavedCard: Boolean)
    fun onRetryClick()
    fun onDeleteCardClick(myCardDataModel: MyCardDataModel, index: Int)
    fun onCardDeleteSuccess()
    fun onCardDeleteFailure()
    fun onConfirmButtonClicked(saveCardDetailsApiRequest: SaveCardDetailsApiRequest)
    fun showErrorSnackBar()
    fun proceedToCheckoutWithAddNewCard()
    /**
     * The three booleans let one toast entry point serve the delete, save and duplicate-card
     * cases. The Int carries the value the implementation shows.
     */
    fun showDuplicateCardToast(
        duplicateCardToast: Int,
        isDeleteCard: Boolean,
        isSaveCard: Boolean,
        isDuplicateCard: Boolean
    )
    fun onPaymentOptionClicked(tyPaymentOptionModel: TyPaymentOptionModel)
    fun proceedToCheckoutWithCardItemDetails(cardItem: CardsItem)
    fun trackUIEvent(sublayer: String, label: String)
}
