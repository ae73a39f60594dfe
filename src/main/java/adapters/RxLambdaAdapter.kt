package adapters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Hands an Rx stage (map, onSuccess, onError, doOnError, subscribe) to a Kotlin function: [kind]
 * only tells the call sites apart, every kind calls [function] with the item and, as a mapper,
 * returns what it returns.
 */
class RxLambdaAdapter(private val function: Any?, val kind: Int) : Function<Any, Any?>, Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? = (function as (Any?) -> Any?).invoke(t)

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        (function as (Any?) -> Any?).invoke(t)
    }
}
