/*
 * Turns network failures into UI error states, and also serves as a logger and a task listener;
 * the kind passed in chooses each behavior. For kinds 5, 6 and 7, apply sorts a Throwable into
 * server, HTTP, no-connection, timeout or unknown cases, builds a subscription, purchase or trial
 * state and wraps it in a one-item Observable. Any other kind takes the favorites branch. log
 * forwards to Timber unless kind is 4, and onComplete does nothing.
 */
package app.graphics

import app.ui5.PaymentErrors as ErrorMessages
import timber.log.Timber
import util.parseErrorResponse
import app.favorites2.FavoritesErrorState
import app.favorites2.FavoritesErrorType
import network.ServerException
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import subscription.state.PurchaseErrorState
import subscription.state.PurchaseErrorType
import subscription.state.SubscriptionErrorState
import subscription.state.SubscriptionErrorType
import subscription.state.TrialErrorState
import subscription.state.TrialErrorType
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Implements many callback interfaces at once; [kind] selects what each callback does. */
class DispatchingHandler(@JvmField val kind: Int) :
    HttpLoggingInterceptor.Logger,
    io.reactivex.functions.Function<Any?, Any?>,
    com.google.android.gms.tasks.OnCompleteListener<Any?> {

    /**
     * Kinds 5, 6 and 7 map a Throwable the same way and differ only in the state type. Each emits
     * the state as a value through io.reactivex.Observable.just rather than failing the stream.
     */
    override fun apply(o1: Any): Any? {
        // kind is fixed at construction, so a given instance always takes the same branch, and any
        // value other than 5, 6 or 7 lands in else.
        return when (kind) {
            5 -> {
                // The cast throws ClassCastException if the input is not a Throwable.
                val cause = o1 as Throwable
                val state: SubscriptionErrorState
                // This check comes first, so a ServerException never reaches the HTTP parsing
                // below and always yields UNKNOWN with a null model.
                if (cause is ServerException) {
                    state = SubscriptionErrorState("Perd\u00f3n, algo sali\u00f3 mal", SubscriptionErrorType.UNKNOWN, null)
                } else if (cause is HttpException) {
                    // parseErrorResponse may return null. In that case the message is looked up
                    // with an empty code, the errorCause write is skipped and the state gets a
                    // null model.
                    val model = parseErrorResponse(cause)
                    val message = ErrorMessages.errorMessage(model?.code ?: "")
                    // The model is changed in place, so the state built below carries a model
                    // whose errorCause holds the looked-up text.
                    model?.errorCause = message
                    val code = model?.code
                    // Codes 006 and 007 replace the looked-up message with fixed text; any other
                    // code, null included, uses message. For example, code 007 gives the
                    // already-subscribed text with type SERVER, while model.errorCause still holds
                    // the text from ErrorMessages.
                    state = when (code) {
                        "006" -> SubscriptionErrorState("Ya has cancelado tu inscripci\u00f3n", SubscriptionErrorType.SERVER, model)
                        "007" -> SubscriptionErrorState("Ya te encuentras suscrito al plan seleccionado", SubscriptionErrorType.SERVER, model)
                        else -> SubscriptionErrorState(message, SubscriptionErrorType.SERVER, model)
                    }
                } else {
                    // UnknownHostException maps to NO_INTERNET_CONNECTION and
                    // SocketTimeoutException to SOCKET_TIME_OUT_EXCEPTION; any other Throwable
                    // maps to UNKNOWN with the generic message.
                    state = when (cause) {
                        is UnknownHostException -> SubscriptionErrorState("Sin conexi\u00f3n a Internet", SubscriptionErrorType.NO_INTERNET_CONNECTION, null)
                        is SocketTimeoutException -> SubscriptionErrorState("Pide tiempo fuera", SubscriptionErrorType.SOCKET_TIME_OUT_EXCEPTION, null)
                        else -> SubscriptionErrorState("Perd\u00f3n, algo sali\u00f3 mal", SubscriptionErrorType.UNKNOWN, null)
                    }
                }
                io.reactivex.Observable.just(state)
            }
            // Same steps, codes and messages as kind 5, but with PurchaseErrorState and
            // PurchaseErrorType; keeping the kinds in step means editing all three branches.
            6 -> {
                val cause = o1 as Throwable
                val state: PurchaseErrorState
                if (cause is ServerException) {
                    state = PurchaseErrorState("Perd\u00f3n, algo sali\u00f3 mal", PurchaseErrorType.UNKNOWN, null)
                } else if (cause is HttpException) {
                    val model = parseErrorResponse(cause)
                    val message = ErrorMessages.errorMessage(model?.code ?: "")
                    model?.errorCause = message
                    val code = model?.code
                    state = when (code) {
                        "006" -> PurchaseErrorState("Ya has cancelado tu inscripci\u00f3n", PurchaseErrorType.SERVER, model)
                        "007" -> PurchaseErrorState("Ya te encuentras suscrito al plan seleccionado", PurchaseErrorType.SERVER, model)
                        else -> PurchaseErrorState(message, PurchaseErrorType.SERVER, model)
                    }
                } else {
                    state = when (cause) {
                        is UnknownHostException -> PurchaseErrorState("Sin conexi\u00f3n a Internet", PurchaseErrorType.NO_INTERNET_CONNECTION, null)
                        is SocketTimeoutException -> PurchaseErrorState("Pide tiempo fuera", PurchaseErrorType.SOCKET_TIME_OUT_EXCEPTION, null)
                        else -> PurchaseErrorState("Perd\u00f3n, algo sali\u00f3 mal", PurchaseErrorType.UNKNOWN, null)
                    }
                }
                io.reactivex.Observable.just(state)
            }
            // Same steps again, with TrialErrorState and TrialErrorType.
            7 -> {
                val cause = o1 as Throwable
                val state: TrialErrorState
                if (cause is ServerException) {
                    state = TrialErrorState("Perd\u00f3n, algo sali\u00f3 mal", TrialErrorType.UNKNOWN, null)
                } else if (cause is HttpException) {
                    val model = parseErrorResponse(cause)
                    val message = ErrorMessages.errorMessage(model?.code ?: "")
                    model?.errorCause = message
                    val code = model?.code
                    state = when (code) {
                        "006" -> TrialErrorState("Ya has cancelado tu inscripci\u00f3n", TrialErrorType.SERVER, model)
                        "007" -> TrialErrorState("Ya te encuentras suscrito al plan seleccionado", TrialErrorType.SERVER, model)
                        else -> TrialErrorState(message, TrialErrorType.SERVER, model)
                    }
                } else {
                    state = when (cause) {
                        is UnknownHostException -> TrialErrorState("Sin conexi\u00f3n a Internet", TrialErrorType.NO_INTERNET_CONNECTION, null)
                        is SocketTimeoutException -> TrialErrorState("Pide tiempo fuera", TrialErrorType.SOCKET_TIME_OUT_EXCEPTION, null)
                        else -> TrialErrorState("Perd\u00f3n, algo sali\u00f3 mal", TrialErrorType.UNKNOWN, null)
                    }
                }
                io.reactivex.Observable.just(state)
            }
            // Kind 23; the other kinds' functions are library internals (DispatchingHandlerLibraryRoles.kt).
            else -> {
                val cause = o1 as Throwable
                // Favorites states hold only text and a type and have no model slot.
                val state: FavoritesErrorState = if (cause is ServerException) {
                    FavoritesErrorState("Algo sali\u00f3 mal", FavoritesErrorType.UNKNOWN)
                } else if (cause is HttpException) {
                    // The parse result is thrown away, so every HttpException gets the same SERVER
                    // message whatever its code.
                    parseErrorResponse(cause)
                    FavoritesErrorState("Perd\u00f3n, algo sali\u00f3 mal", FavoritesErrorType.SERVER)
                } else if (cause is UnknownHostException) {
                    FavoritesErrorState("Sin conexi\u00f3n a Internet", FavoritesErrorType.NO_INTERNET_CONNECTION)
                } else {
                    // This branch has no timeout case, so a SocketTimeoutException lands here too.
                    // cause.message.toString() turns a null message into the text "null", so the
                    // state never holds a null string.
                    FavoritesErrorState(cause.message.toString(), FavoritesErrorType.UNKNOWN)
                }
                io.reactivex.Observable.just(state)
            }
        }
    }

    override fun log(message: String) {
        // The categories module's HTTP log line, through the app logger (kind 4's is a library's).
        if (kind != 4) Timber.d(message)
    }

    /**
     * The finished task is ignored; neither its result nor its exception is read.
     */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
    }

    /**
     * The scheduler argument is dropped, so an instance built this way acts exactly like one built
     * with kind alone.
     */
    constructor(scheduler: io.reactivex.ObservableTransformer<*, *>?, kind: Int) : this(kind)
}
