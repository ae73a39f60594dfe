package app.transform

import app.graphics.DispatchingHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

/**
 * The error step of a request chained in a binding: kind 13 (the cancel sheet's subscription request) turns a
 * failure into the subscription error state DispatchingHandler(5) maps it to, as SubscriptionRepository does.
 */
class ResultTransformer(@JvmField val kind: Int) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.onErrorResumeNext(Function<Throwable, ObservableSource<Any>> {
            @Suppress("UNCHECKED_CAST")
            DispatchingHandler(5).apply(it) as Observable<Any>
        })
}
