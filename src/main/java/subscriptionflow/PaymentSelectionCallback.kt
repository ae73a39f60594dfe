package subscriptionflow

import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse

/**
 * Receives what the payment method screens return to SubscriptionActivity (request 101): the
 * cards after a payment operation flow, or the card the user picked.
 */
interface PaymentSelectionCallback {

    fun onPaymentOperationFlowResult(response: SavedCardsApiResponse)

    fun onCardSelected(item: CardsItem)
}
