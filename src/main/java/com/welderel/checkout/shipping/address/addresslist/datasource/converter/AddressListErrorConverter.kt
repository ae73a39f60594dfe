/*
 * Turns failures in an address-list stream into AddressListViewState.Error values, so subscribers
 * receive an error state instead of an error signal. apply catches any upstream throwable and
 * hands it to convertToCause. That method picks an ErrorType from the exception type and, for HTTP
 * errors, from the status code and the parsed server error code.
 */
package com.welderel.checkout.shipping.address.addresslist.datasource.converter

import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressListViewState
import com.welderel.checkout.shipping.util.CatalystErrorUtil
import com.squareup.moshi.JsonEncodingException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import retrofit2.HttpException

class AddressListErrorConverter : ObservableTransformer<AddressListViewState, AddressListViewState> {

    override fun apply(upstream: Observable<AddressListViewState>): ObservableSource<AddressListViewState> {
        // After an error, the replacement emits exactly one Error state and then completes, so
        // nothing further arrives from the original source.
        return upstream
            .onErrorResumeNext { throwable: Throwable -> Observable.just(convertToCause(throwable)) }
    }

    @Throws(IOException::class)
    private fun convertToCause(cause: Throwable): AddressListViewState =
        when (cause) {
            is JsonEncodingException ->
                AddressListViewState.Error(ErrorType.UNKNOWN)
            is UnknownHostException ->
                AddressListViewState.Error(ErrorType.NO_INTERNET_CONNECTION)
            is HttpException -> {
                val catalystError = CatalystErrorUtil.getError(cause)
                // For example, a 404 whose server error code is INVALID_SESSION yields
                // SESSION_EXPIRED with code 404, while a 404 with no parsed server error yields
                // SERVER.
                when (cause.code()) {
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        // A null catalystError makes both comparisons false, so that case falls
                        // through to SERVER.
                        if ((catalystError?.code == "SESSION_NOT_FOUND") or (catalystError?.code == "INVALID_SESSION")) {
                            AddressListViewState.Error(ErrorType.SESSION_EXPIRED,catalystError,cause.code())
                        } else{
                            AddressListViewState.Error(ErrorType.SERVER,catalystError,cause.code())
                        }
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        AddressListViewState.Error(ErrorType.SESSION_EXPIRED,catalystError,cause.code())
                    }
                    else -> {
                        AddressListViewState.Error(ErrorType.SERVER,catalystError,cause.code())
                    }
                }
            }
            else ->
                AddressListViewState.Error(ErrorType.UNKNOWN)
        }

}
