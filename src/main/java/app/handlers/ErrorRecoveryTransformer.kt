/*
 * Maps a list of next delivery window items into the delivery windows state and, as a transformer,
 * resumes upstream errors through a handler chosen by kind.
 */
package app.handlers

import app.callback2.CallbackHandler
import com.solvelia.evdabex.model.NextDeliveryWindowItem
import result.state.NextWindowsState as DeliveryWindowsState
import errorresume.ErrorResumeFunction

class ErrorRecoveryTransformer(private val kind: Int) : io.reactivex.ObservableTransformer<Any, Any>, io.reactivex.functions.Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any = DeliveryWindowsState(o as List<NextDeliveryWindowItem>)

    /**
     * Kinds 0 and 1 use CallbackHandler with codes 9 and 12, kind 5 uses ErrorResumeFunction with
     * 2, and any other kind uses ErrorResumeFunction with 9; each handler also gets this instance.
     */
    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> =
        when (kind) {
            0 -> {
                upstream.onErrorResumeNext(CallbackHandler(this, 9))
            }
            1 -> {
                upstream.onErrorResumeNext(CallbackHandler(this, 12))
            }
            5 -> {
                upstream.onErrorResumeNext(ErrorResumeFunction(this, 2))
            }
            else -> {
                upstream.onErrorResumeNext(ErrorResumeFunction(this, 9))
            }
        }
}
