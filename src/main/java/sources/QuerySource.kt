package sources

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.Callable

/**
 * Source of a Single that runs [query] for each subscriber and emits its result; a throwing query
 * reaches the subscriber's onError. [kind] only tells the call sites apart.
 */
class QuerySource(val query: Callable<out Any>, val kind: Int) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        emitter.onSuccess(query.call())
    }
}
