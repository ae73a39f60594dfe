package app.home

import app.ui.callbacks.ActionLambda

/*
 * Modes 5 (consumer) and 14 (function) of app.home.FunctionAdapter2, moved here unchanged: no source file
 * creates a FunctionAdapter2 of those modes, and their target app.ui.callbacks.ActionLambda is declared by
 * no file. Kept out of the build.
 */
internal abstract class FunctionAdapter2OtherRoles(private val mode: Int, private val function: (Any?) -> Any?) {
    fun accept(p0: Any?) {
        when (mode) {
            5 -> (function as ActionLambda).invoke(p0)
        }
    }

    fun apply(p0: Any): Any? = when (mode) {
            14 -> (function as ActionLambda).invoke(p0)
        else -> null
    }
}
