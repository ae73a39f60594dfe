package functions

import io.reactivex.rxjava3.functions.Function

/**
 * Hands a Kotlin function to an RxJava 3 operator (the content SDK's streams are RxJava 3): each
 * value goes through [function] and its result is passed on. [kind] is the slot the caller builds
 * it with; every slot applies the function the same way.
 */
class FunctionAdapter(private val function: Any?, @JvmField val kind: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = (function as (Any?) -> Any?).invoke(t)
        ?: throw NullPointerException("The mapper function returned a null value.")
}
