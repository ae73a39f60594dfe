package app.home

import app.bindings.CallbackHolder2

/**
 * Each kind selects one branch, and value is cast to the type that branch expects, so a value of
 * the wrong type throws ClassCastException. Only kinds 4 and 5 are built (HomeConfigListener); the
 * other kinds stand unchanged in HomeEventHandlerOtherRoles.kt.
 */
class HomeEventHandler(
    val viewModel: HomeViewModel2,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 4 and 5 behave the same. The listener uses 4 for the "cl" file and 5 for every
            // other country. Each state of the home content stream (AppComponentHolder.getHomeContent:
            // LoadingState first) goes to the home's listener, CallbackHolder2 kind 15.
            4 -> {
                (value as ResultSource).addListener(CallbackHolder2(viewModel, 15))
                return Unit
            }
            5 -> {
                (value as ResultSource).addListener(CallbackHolder2(viewModel, 15))
                return Unit
            }
        }
        return Unit
    }
}
