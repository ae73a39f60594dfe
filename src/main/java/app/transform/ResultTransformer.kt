package app.transform

import app.graphics.DispatchingHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

/**
 * The error step of a request chained in a binding: a failure becomes an error state instead of ending the
 * stream. Kind 13 (the cancel sheet) gives the subscription error state DispatchingHandler(5) maps it to, as
 * SubscriptionRepository does.
 */
class ResultTransformer(@JvmField val kind: Int) : ObservableTransformer<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any?>): ObservableSource<Any> =
        (upstream as Observable<Any>).onErrorResumeNext(Function<Throwable, ObservableSource<Any>> {
            DispatchingHandler(5).apply(it) as ObservableSource<Any>
        })
}
