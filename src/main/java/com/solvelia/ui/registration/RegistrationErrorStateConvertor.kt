/*
 * Turns a failed registration stream into a displayable state. Any error reaching the transformer
 * is replaced by a single RegistrationResultViewState.Error, and the stream then completes.
 * Exceptions are classified by type first. HTTP failures are then refined by status code and by
 * the parsed error body's code and title into specific error types, carrying the body, a derived
 * message, the URL and the method where available.
 */
package com.solvelia.ui.registration

import com.solvelia.model.ErrorModel
import java.net.UnknownHostException
import javax.inject.Inject
import network.ServerException
import retrofit2.HttpException
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.address.util.parseErrorResponse

class RegistrationErrorStateConvertor @Inject constructor() :
    ObservableTransformer<RegistrationResultViewState, RegistrationResultViewState> {

    /**
     * onErrorResumeNext swaps the error for a one-item Observable, so subscribers receive an Error
     * state through onNext instead of onError. Values emitted before the failure pass through
     * unchanged.
     */
    override fun apply(upstream: Observable<RegistrationResultViewState>): ObservableSource<RegistrationResultViewState> = upstream.onErrorResumeNext(
        { cause: Throwable ->
            justConvertedError(cause)
        }
    )

    private fun justConvertedError(cause: Throwable) =
        Observable.just(cause.convertToCause())

    /**
     * Branches are tested top to bottom and the first type match wins. Anything not listed, such
     * as a plain RuntimeException, falls into the generic UNKNOWN state.
     */
    private fun Throwable.convertToCause() =
        when (this) {
            is ServerException ->
                RegistrationResultViewState.Error(
                    "Perdón, algo salió mal",
                    RegistrationResultViewState.Error.Type.UNKNOWN
                )
            is UnknownHostException ->
                RegistrationResultViewState.Error(
                    "Sin conexión a Internet",
                    RegistrationResultViewState.Error.Type.NO_INTERNET_CONNECTION
                )

            is HttpException -> processException(this)

            else ->
                RegistrationResultViewState.Error(
                    "Perdón, algo salió mal",
                    RegistrationResultViewState.Error.Type.UNKNOWN
                )
        }


    private fun processException(exception: HttpException): RegistrationResultViewState {
        val errorModel: ErrorModel? = parseErrorResponse(exception)
        val mErrorMessage: String?
        mErrorMessage =  if(!errorModel?.code.isNullOrEmpty()){
            errorModel?.code
        }
        else{
            if(errorModel?.status.isNullOrEmpty()){
                exception.code().toString()
            } else errorModel?.status
        }
        // Both values are taken from the raw request behind the response, and both stay null when
        // the exception carries no response.
        val exUrl = exception.response()?.raw()?.request?.url?.toString()
        val exMethod = exception.response()?.raw()?.request?.method
        return when (exception.code()) {
            400 ->
                if (errorModel?.code == "047") {//only for phone number already exist
                    // Reaching this branch means errorModel is non-null, which is why its fields
                    // are read without safe calls. The message is the server's sub-message, or ""
                    // if it is absent.
                    RegistrationResultViewState.Error(
                        errorModel.operationalInformation?.message?.subMessage ?: "",
                        RegistrationResultViewState.Error.Type.PHONE_NUMBER_ALREADY_EXISTS,
                        errorModel
                    )
                } else {
                    // Title substrings are tested in order and the first match wins. A missing
                    // body also has a null title and so lands on SERVER, while any other unmatched
                    // title becomes INVALID_PASSWORD. The email and phone branches leave out the
                    // derived message, URL and method.
                    when {
                        errorModel?.title?.contains("There is already an existing customer with the email") == true -> RegistrationResultViewState.Error(
                            "Perdón, algo salió mal",
                            RegistrationResultViewState.Error.Type.USER_ALREADY_EXISTS,
                            errorModel, mErrorMessage, exUrl, exMethod
                        )
                        errorModel?.title?.contains("Invalid document") == true -> RegistrationResultViewState.Error(
                            "Perdón, algo salió mal",
                            RegistrationResultViewState.Error.Type.INVALID_DOCUMENT,
                            errorModel, mErrorMessage, exUrl, exMethod
                        )
                        errorModel?.title?.contains("Duplicate Email") == true -> RegistrationResultViewState.Error(
                            "Perdón, algo salió mal",
                            RegistrationResultViewState.Error.Type.EMAIL_ALREADY_EXISTS,
                            errorModel
                        )
                        errorModel?.title?.contains("Phone number already exists") == true -> RegistrationResultViewState.Error(
                            "Perdón, algo salió mal",
                            RegistrationResultViewState.Error.Type.PHONE_NUMBER_ALREADY_EXISTS,
                            errorModel
                        )
                        errorModel?.title == null -> RegistrationResultViewState.Error(
                            "Perdón, algo salió mal",
                            RegistrationResultViewState.Error.Type.SERVER,
                            errorModel, mErrorMessage, exUrl, exMethod
                        )
                        else -> RegistrationResultViewState.Error(
                            "Perdón, algo salió mal",
                            RegistrationResultViewState.Error.Type.INVALID_PASSWORD,
                            errorModel, mErrorMessage, exUrl, exMethod
                        )
                    }
                }
            403 -> {
                // Code "044" uses the server's title as the message when one is present. Any other
                // code, or a body that could not be parsed, gives SERVER.
                when (errorModel?.code) {
                    "044" -> RegistrationResultViewState.Error(
                        errorModel.title?:"Perdón, algo salió mal",
                        RegistrationResultViewState.Error.Type.INVALID_OTP,
                        errorModel, mErrorMessage, exUrl, exMethod
                    )
                    else -> {
                        RegistrationResultViewState.Error(
                            "Perdón, algo salió mal",
                            RegistrationResultViewState.Error.Type.SERVER,
                            errorModel, mErrorMessage, exUrl, exMethod
                        )
                    }
                }
            }
            else ->
                RegistrationResultViewState.Error(
                    "Perdón, algo salió mal",
                    RegistrationResultViewState.Error.Type.SERVER,
                    errorModel, mErrorMessage, exUrl, exMethod
                )
        }
    }
}
