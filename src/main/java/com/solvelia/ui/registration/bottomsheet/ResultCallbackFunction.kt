package com.solvelia.ui.registration.bottomsheet

import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback

/**
 * A single function object whose behaviour is chosen by variant; error must be a Throwable, or the
 * cast throws ClassCastException. The change-password form builds it with variant 10, the failure
 * that reaches the callback; variants 0-9, of another version and built by nothing, stand in
 * ResultCallbackFunctionOtherRoles.kt.
 */
class ResultCallbackFunction(val callback: ResponseCallback<*>?, val variant:Int) :
    (Any?) -> Any? {

    // The owner is accepted but not kept.
    constructor(owner: CustomerViewModel?, callback: ResponseCallback<*>?, variant: Int) : this(callback, variant)

    override fun invoke(error: Any?): Any? =
        when (variant) {
            else -> {
                val message = (error as Throwable).message.toString()
                callback!!.onFailure(message)

            }
        }


}
