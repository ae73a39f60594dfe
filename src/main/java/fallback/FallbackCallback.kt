package fallback

import app.address.util.ErrorResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Error fallback that a transformer installs with onErrorResumeNext (TaggedHandler, every kind but 4):
 * the error becomes one ErrorResult item carrying no error model, as TaggedHandler's own error mapping
 * gives, so the stream completes instead of ending with onError. [owner] is the transformer that
 * installs it; [kind] only tells the call sites apart.
 */
class FallbackCallback(val owner: Any?, val kind: Int) : Function<Throwable, ObservableSource<Any?>> {

    override fun apply(error: Throwable): ObservableSource<Any?> = Observable.just<Any?>(ErrorResult(error, null))
}
