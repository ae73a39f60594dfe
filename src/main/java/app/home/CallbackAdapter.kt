package app.home

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * A step of the seller home load (HomeViewModel.loadEntries; [stage] 0 the stored content, 1 the
 * remote content, 2 its key) as the Rx function that flatMap takes: [step] turns the value into
 * the stream that follows.
 */
class CallbackAdapter(private val step: (Any?) -> Any?, private val stage: Int) : Function<Any, ObservableSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): ObservableSource<Any> = step(value) as ObservableSource<Any>
}
