/*
 * Maps any failure from the cart flows to an ErrorResult that keeps the original throwable
 * alongside an ErrorModel.
 */
package com.solvelia.cart.tottusbff.domain.usecase.converter

import com.solvelia.model.ErrorModel
import com.welderel.base.utils.corounties.Converter
import app.ui.helpers.ConnectionErrors.connectionLostError
import app.ui.helpers.ConnectionErrors.genericError
import app.address.util.ErrorResult
import app.address.util.Marker
import result.parseErrorResponse
import retrofit2.HttpException
import java.net.UnknownHostException

class CartApiErrorConverter : Converter<Throwable, Marker> {
    private fun convertToCause(cause: Throwable): ErrorResult {
        return ErrorResult(cause, getErrorModel(cause))
    }

    /**
     * An unknown host gives the connection-lost model. An HTTP error uses its parsed error
     * response, falling back to connection lost when parseErrorResponse returns null. Every other
     * throwable gives the generic model.
     */
    private fun getErrorModel(cause: Throwable): ErrorModel =

            when (cause) {
                is UnknownHostException -> connectionLostError()
                is HttpException -> cause.parseErrorResponse() ?: connectionLostError()
                else -> genericError()
            }
    override fun apply(input: Throwable): Marker {
        return convertToCause(input)
    }
}
