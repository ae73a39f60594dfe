package com.solvelia.ui.login

import com.welderel.base.utils.corounties.Converter
import retrofit2.Response
import app.address.util.Marker
import app.address.util.Success

/**
 * Converts a logout response to [Marker] with appropriate viewState
 */
class LogoutViewStateConvertor : Converter<Response<Unit>, Marker> {

    /**
     * Every response, whatever its status code, maps to Success(Unit).
     */
    override fun apply(input: Response<Unit>): Marker {
        // The logout response body is not used, so nothing is parsed.
        return Success(Unit)
    }
}
