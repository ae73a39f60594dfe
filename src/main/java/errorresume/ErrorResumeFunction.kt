package errorresume

import app.address.util.ErrorResult
import app.address.util.parseErrorResponse
import app.callback2.CallbackHandler
import app.di.component.EncoderHelper
import app.dispatch4.SwitchDispatcher
import app.handlers.ResponseMapper
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import network.ServerException
import retrofit2.HttpException
import ui.state.ErrorState
import ui.state.ErrorType

/**
 * Error fallback that a transformer installs with onErrorResumeNext: the error becomes one item of the
 * error state of the transformer's own state family, so the stream completes instead of ending with
 * onError. [owner] is the transformer that installs it and picks the family; [kind] only tells the
 * call sites apart.
 * - ResponseMapper: kind 0 maps change-password responses (CallbackHandler 9 gives their error
 *   state), the others saved cards (CallbackHandler 12).
 * - EncoderHelper: kind 8 maps the order history (SwitchDispatcher gives its error state), the others
 *   the order detail of the subscription screens (ui.state).
 * - any other transformer (DispatchingHandler wraps its response in Success): ErrorResult with the
 *   parsed error body.
 * - ErrorRecoveryTransformer's delivery-window states have no error state: the error goes on to the
 *   subscriber, whose failure handler reads the HTTP error body.
 */
class ErrorResumeFunction(val owner: Any?, val kind: Int) : Function<Throwable, Observable<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(error: Throwable): Observable<Any> = when (owner) {
        is ResponseMapper -> CallbackHandler(owner, if (owner.kind == 0) 9 else 12).apply(error) as Observable<Any>
        is EncoderHelper ->
            if (owner.kind == 8) SwitchDispatcher(owner, 12).apply(error) as Observable<Any>
            else Observable.just(viewErrorState(error))
        is app.handlers.ErrorRecoveryTransformer -> Observable.error(error)
        else -> Observable.just(ErrorResult(error, (error as? HttpException)?.parseErrorResponse()))
    }

    /** The subscription screens' error state: the server's sub-message where the body gives one. */
    private fun viewErrorState(error: Throwable): ErrorState = when (error) {
        is ServerException -> ErrorState("Perdón, algo salió mal", ErrorType.UNKNOWN, null)
        is UnknownHostException -> ErrorState("Sin conexión a Internet", ErrorType.NO_INTERNET_CONNECTION, null)
        is SocketTimeoutException -> ErrorState("Perdón, algo salió mal", ErrorType.SOCKET_TIME_OUT_EXCEPTION, null)
        is HttpException -> {
            val model = error.parseErrorResponse()
            ErrorState(model?.operationalInformation?.message?.subMessage ?: "Perdón, algo salió mal", ErrorType.SERVER, model)
        }
        else -> ErrorState("Perdón, algo salió mal", ErrorType.UNKNOWN, null)
    }
}
