package ui.state

import functions.ResumeFunction
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ErrorResumeTransformer : ObservableTransformer {
    /**
     * Errors from upstream are replaced by the source that ResumeFunction supplies, so downstream
     * subscribers do not receive the error.
     */
    override fun apply(upstream: Observable): ObservableSource {
        return upstream.onErrorResumeNext(ResumeFunction(this, 13))
    }
}
