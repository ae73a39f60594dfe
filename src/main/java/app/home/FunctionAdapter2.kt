/*
 * Wraps one function so it can serve as an RxJava Function, Consumer or Predicate, with mode
 * choosing how each call reaches it. Some modes cast the function to HomeDataHandler,
 * ResultDispatcher or HomeEventHandler first, so the wrapped function must have that type or the
 * cast throws.
 */
package app.home

import app.favorites.ResultDispatcher

class FunctionAdapter2(
    private val mode: Int, private val function: (Any?) -> Any?
) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Predicate<Any> {

    /**
     * The function's result is dropped, and modes not listed fall through to a plain call.
     */
    override fun accept(p0: Any?) {
        when (mode) {
            1 -> function(p0)
            2 -> (function as HomeDataHandler).invoke(p0)
            3 -> function(p0)
            4 -> (function as ResultDispatcher).invoke(p0)
            6 -> function(p0)
            7 -> (function as ResultDispatcher).invoke(p0)
            8 -> function(p0)
            18 -> function(p0)
            19 -> function(p0)
            20 -> function(p0)
            21 -> (function as HomeEventHandler).invoke(p0)
            22 -> function(p0)
            23 -> (function as HomeEventHandler).invoke(p0)
            24 -> function(p0)
            25 -> (function as ResultDispatcher).invoke(p0)
            26 -> (function as ResultDispatcher).invoke(p0)
            27 -> (function as HomeEventHandler).invoke(p0)
            28 -> function(p0)
            else -> function(p0)
        }
    }


    override fun apply(p0: Any): Any? {
        return when (mode) {
            0 -> (function as HomeDataHandler).invoke(p0)
            15 -> (function as HomeEventHandler).invoke(p0)
            16 -> (function as HomeEventHandler).invoke(p0)
            11 -> function(p0)
            // Any mode other than 0, 11, 12, 15 and 16 casts to HomeEventHandler.
            12 -> function(p0)
            else -> (function as HomeEventHandler).invoke(p0)
        }
    }

    override fun test(p0: Any): Boolean {
        return when (mode) {
            // Mode 9 ignores the result and always passes the item; other modes need a Boolean
            // result.
            9 -> {
                (function as HomeEventHandler).invoke(p0)
                true
            }
            else -> function(p0) as Boolean
        }
    }
}
