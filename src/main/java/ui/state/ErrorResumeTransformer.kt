/*
 * Reactive transformer that hands upstream errors to a ResumeFunction built from this transformer
 * and a fixed code. Subscribers then receive the stream that function returns instead of the
 * error.
 */
package ui.state

import functions.ResumeFunction
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ErrorResumeTransformer : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return upstream.onErrorResumeNext(ResumeFunction(this, 13))
    }
}
