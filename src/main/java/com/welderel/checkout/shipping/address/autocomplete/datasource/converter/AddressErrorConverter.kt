/*
 * RxJava transformer that turns an upstream failure into a single AddressViewState.Error emission,
 * after which the stream completes instead of signalling onError.
 */
package com.welderel.checkout.shipping.address.autocomplete.datasource.converter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState
import com.welderel.checkout.shipping.util.CatalystErrorUtil
import retrofit2.HttpException
import java.net.UnknownHostException

class AddressErrorConverter : ObservableTransformer<AddressViewState, AddressViewState> {

    /**
     * Malformed JSON and unrecognized exceptions become UNKNOWN, and an unknown host becomes
     * NO_INTERNET_CONNECTION. Only an HTTP failure becomes SERVER, carrying the error parsed by
     * CatalystErrorUtil.
     */
    private  fun convertToCause(cause: Throwable): AddressViewState {
        return when (cause) {
            is com.squareup.moshi.JsonEncodingException -> {
                AddressViewState.Error(errorType = ErrorType.UNKNOWN)
            }

            is UnknownHostException -> {
                AddressViewState.Error(errorType = ErrorType.NO_INTERNET_CONNECTION)
            }
            is HttpException -> {
                AddressViewState.Error(errorType = ErrorType.SERVER,error = CatalystErrorUtil.getError(cause))
            }
            else -> AddressViewState.Error(errorType = ErrorType.UNKNOWN)
        }
    }

    override fun apply(upstream: Observable<AddressViewState>): ObservableSource<AddressViewState> {
        // Items emitted before the failure pass through unchanged. After the failure, only the
        // Error state follows.
        return upstream.onErrorResumeNext { throwable: Throwable ->
             Observable.just(convertToCause(throwable))
        }
    }
}
