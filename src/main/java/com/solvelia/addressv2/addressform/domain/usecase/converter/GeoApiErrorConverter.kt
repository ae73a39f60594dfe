/*
 * Converts a failure thrown by a geo API call into an ErrorResult marker that keeps the original
 * throwable next to a user-facing ErrorModel.
 */
package com.solvelia.addressv2.addressform.domain.usecase.converter

import com.solvelia.model.ErrorModel
import com.welderel.base.utils.corounties.Converter
import app.ui.helpers.ConnectionErrors
import java.net.UnknownHostException
import app.address.util.ErrorResult
import app.address.util.Marker
import retrofit2.HttpException

class GeoApiErrorConverter : Converter<Throwable, Marker> {
    override fun apply(input: Throwable): Marker {
        return convertToCause(input)
    }

    private fun convertToCause(throwable: Throwable): ErrorResult {
        return ErrorResult(throwable, getErrorModel(throwable))
    }

    /**
     * UnknownHostException and any HttpException, whatever its status code, both map to the
     * connection-lost model, and every other throwable gets the generic error.
     */
    private fun getErrorModel(cause: Throwable): ErrorModel {
        return if (cause is UnknownHostException) {
            ConnectionErrors.connectionLostError()
        } else if (cause is HttpException) {
            ConnectionErrors.connectionLostError()
        } else ConnectionErrors.genericError()
    }
}
