/*
 * Turns the saved-cards HTTP response into a PlaceOrderState. apply sends failures to
 * GetMySavedCardsErrorConverter. On success, getSavedCards rebuilds the body provider by provider
 * through getProviderModel, so each of the eight provider slots in the result is non-null even
 * when the server omitted it. A null body becomes SAVED_CARDS_EMPTY instead.
 */
package com.solvelia.ui.myaccount.mycards.converter

import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import com.welderel.base.utils.corounties.Converter
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.ProviderName
import com.solvelia.savedcards.model.SavedCardsApiResponse
import javax.inject.Inject
import retrofit2.Response

class GetMySavedCardsConverter
@Inject
constructor(
    private val getMySavedCardsErrorConverter: GetMySavedCardsErrorConverter,
) : Converter<Response<SavedCardsApiResponse>, PlaceOrderState> {

    // Copies each card into a new CardsItem using only the nine named fields. A null provider or
    // null cards list yields an empty list, and a null customerId becomes an empty string. For
    // example, a missing visanet entry becomes ProviderName with no cards and customerId "".
    private fun getProviderModel(providerList: ProviderName?): ProviderName {
        var finalCardsList: List<CardsItem> = emptyList()
        val cardsList1: List<CardsItem>? = providerList?.cards
        if (cardsList1 != null) {
            finalCardsList =
                cardsList1.map { item ->
                    CardsItem(
                            bin = item.bin,
                            catalystPaymentMethodId = item.catalystPaymentMethodId,
                            default = item.default,
                            type = item.type,
                            number = item.number,
                            brand = item.brand,
                            last4Digits = item.last4Digits,
                            id = item.id,
                            providerId = item.providerId,
                        )
                }
        }

        return ProviderName(
            cards = finalCardsList,
            customerId = providerList?.customerId.orEmpty()
        )
    }

    // Can also be called outside apply. A non-null body always comes back as a new object with all
    // eight providers rebuilt, never the input itself.
    fun getSavedCards(body: SavedCardsApiResponse?): SavedCardsApiResponse {
        return if (body != null) {
            val tempBodyObject: SavedCardsApiResponse =
                SavedCardsApiResponse(
                    fpayExtCC = getProviderModel(body.fpayExtCC),
                    fpayCMR = getProviderModel(body.fpayCMR),
                    visanet = getProviderModel(body.visanet),
                    fpayExtDebit = getProviderModel(body.fpayExtDebit),
                    fpayBFDebit = getProviderModel(body.fpayBFDebit),
                    providerName = getProviderModel(body.providerName),
                    quickpay = getProviderModel(body.quickpay),
                    quickPayCMR =getProviderModel(body.quickPayCMR)
                )

            tempBodyObject
        } else {
            SavedCardsApiResponse.SAVED_CARDS_EMPTY
        }
    }

    override fun apply(input: Response<SavedCardsApiResponse>): PlaceOrderState {
        return if (input.isSuccessful) {
            val body: SavedCardsApiResponse? = input.body()

            val mapData = getSavedCards(body)

            SuccessState(mapData)
        } else {
            getMySavedCardsErrorConverter.apply(input)
        }
    }
}
