/*
 * Turns a failure in an address-list stream into an error view state, so the UI receives a state
 * instead of an error signal. As an ObservableTransformer, it catches the upstream error and maps
 * its exception type and HTTP status to an ErrorType. It then emits that as one
 * AddressListViewState.Error.
 */
package com.belnefen

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import com.welderel.base.datamodels.address.ErrorType
import com.squareup.moshi.JsonDataException
import com.belnefen.address.getaddress.viewstate.AddressListViewState
import java.net.UnknownHostException
import retrofit2.HttpException

class ZoneAddressListErrorConverter : ObservableTransformer<AddressListViewState, AddressListViewState> {
    override fun apply(upstream: Observable<AddressListViewState>): ObservableSource<AddressListViewState> {
        // After an error the stream emits exactly one Error state and then completes, so no
        // further items arrive from upstream.
        return upstream.onErrorResumeNext {
                cause: Throwable -> Observable.just(convertToCause(cause))
        }
    }

    private fun convertToCause(cause: Throwable): AddressListViewState {
        return when (cause) {
            is JsonDataException -> AddressListViewState.Error(ErrorType.UNKNOWN)
            is UnknownHostException -> AddressListViewState.Error(ErrorType.NO_INTERNET_CONNECTION)
            is HttpException -> {
                val error = ZoneCatalystErrorUtil.getError(cause)
                when (cause.code()) {
                    CIAM_UNAUTHORIZED ->
                        AddressListViewState.Error(ErrorType.SESSION_EXPIRED, error, cause.code())
                    // A 404 counts as an expired session only when the parsed error code is
                    // SESSION_NOT_FOUND or INVALID_SESSION. A null parsed error or any other code
                    // falls through to SERVER.
                    CIAM_INVALID_SESSION -> {
                        if (error?.code == ERROR_CODE_SESSION_NOT_FOUND || error?.code == ERROR_CODE_INVALID_SESSION_CODE) {
                            return AddressListViewState.Error(ErrorType.SESSION_EXPIRED, error, cause.code())
                        }
                        AddressListViewState.Error(ErrorType.SERVER, error, cause.code())
                    }
                    else ->
                        AddressListViewState.Error(ErrorType.SERVER, error, cause.code())
                }
            }
            else -> AddressListViewState.Error(ErrorType.UNKNOWN)
        }
    }
}
