package app.functions2

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Hands a step of the vendor home load to flatMap: [function] takes the item and returns the
 * stream the load goes on with ([kind] only tells the call sites apart).
 */
class FunctionAdapter(private val function: (Any?) -> Any?, @JvmField val kind: Int) : Function<Any, ObservableSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> = function(t) as ObservableSource<Any>
}
