/*
 * Maps a failed saved-cards response to an ErrorState and marks the parsed ErrorModel as a
 * duplicate card when its code contains "026" anywhere, so both "026" and "1026" match. A null
 * code sets the flag to false, and an unparsable error gives a default ErrorModel without the flag
 * being set.
 */
package com.solvelia.ui.myaccount.mycards.converter

import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.parseErrorResponse
import com.solvelia.model.ErrorModel
import com.welderel.base.utils.corounties.Converter
import com.solvelia.savedcards.model.SavedCardsApiResponse
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class GetMySavedCardsErrorConverter
@Inject
constructor() : Converter<Response<SavedCardsApiResponse>, PlaceOrderState> {

    override fun apply(input: Response<SavedCardsApiResponse>): PlaceOrderState {
        return parseErrorResponse(HttpException(input))?.let {
            it.isDuplicateCard = (it.code?.contains("026")) ?: false
            ErrorState(it)
        } ?: ErrorState(ErrorModel())
    }

}
