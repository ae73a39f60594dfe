/*
 * Turns a Throwable into an ErrorResult Marker that keeps the original cause. UnknownHostException
 * and HttpException both get the connection-lost error, and any other throwable gets the generic
 * error.
 */
package com.solvelia.addressv2.addressmap.domain.usecase.converter

import app.address.util.ErrorResult
import app.address.util.Marker
import com.welderel.base.utils.corounties.Converter
import app.ui.helpers.ConnectionErrors
import java.net.UnknownHostException
import retrofit2.HttpException

class AddressErrorConverter: Converter<Throwable,Marker> {
    private fun convertToCause(cause: Throwable): ErrorResult {
        return if (cause is UnknownHostException) {
            ErrorResult(cause, ConnectionErrors.connectionLostError())
        } else if (cause is HttpException) {
            ErrorResult(cause, ConnectionErrors.connectionLostError())
        } else {
            ErrorResult(cause, ConnectionErrors.genericError())
        }
    }
    override fun apply(input: Throwable): Marker {
        return convertToCause(input)
    }
}
