package transformers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import timber.log.Timber

/**
 * Logs every state that a load emits, and its failure, without changing the stream ([kind] tells
 * the loads apart in the log).
 */
class LogTransformer(@JvmField val kind: Int) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream
            .doOnNext { Timber.d("load %d: %s", kind, it) }
            .doOnError { Timber.e(it, "load %d failed", kind) }
}
