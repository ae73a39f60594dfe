package app.livedata

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter : Observer<Any?>, FunctionAdapter {
    val function: Function1<Any?, Unit>
    private val delegate: Function<*>

    constructor(function: Function1<Any?, Unit>) {
        this.function = function
        this.delegate = function
    }

    /**
     * The form that the view holders' callers use: a dispatcher whose answer is dropped. [marker]
     * only tells this constructor apart (the callers pass a zero of any type).
     */
    constructor(function: Function1<Any?, Any?>, marker: Any) {
        this.function = { value -> function.invoke(value) }
        this.delegate = function
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    /**
     * Equal when both wrap the same function, so a fresh wrapper matches an already registered
     * observer.
     */
    override fun equals(o: Any?): Boolean {
        if (o is Observer<*> && o is FunctionAdapter) {
            return getFunctionDelegate() == o.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.delegate
    }

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
