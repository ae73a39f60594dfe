package app.handlers

import app.callback2.CallbackHandler
import deliverywindows.DeliveryWindowsState
import errorresume.ErrorResumeFunction

/**
 * kind selects which error-resume handler apply installs; every kind other than 0, 1 and 5 shares
 * the last branch.
 */
class ErrorRecoveryTransformer(private val kind: Int) : io.reactivex.ObservableTransformer<Any, Any>, io.reactivex.functions.Function<Any, Any>, F9.e_2 {

    fun getAccessTokenManager(): w5.d_2 {
        // Double-checked creation: the unlocked read skips the lock once w5.d_2.g is set, and the
        // re-read inside the lock stops two threads both creating one.
        val current = w5.d_2.g
        if (current == null) {
            synchronized(this) {
                var instance = w5.d_2.g
                if (instance == null) {
                    val broadcastManager = G2.c_2.a(w5.q_2.a())
                    instance = w5.d_2(broadcastManager, Y4.x_2(26))
                    w5.d_2.g = instance
                }
                return instance
            }
        }
        return current
    }

    /**
     * The input must be a List or the cast throws.
     */
    override fun apply(o: Any): Any = DeliveryWindowsState(o as List<*>)

    override fun create(container: F9.c_2): Any {
        (container as F9.x_2).get(Ab.g_2::class.java)
        return Bb.a_2()
    }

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
