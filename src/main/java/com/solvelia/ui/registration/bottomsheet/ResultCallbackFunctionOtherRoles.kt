// Variants 0-9 of ResultCallbackFunction moved here unchanged: compiled lambdas of another version (the CIAM terms
// failures of the registration sheet, failure forwarding, and the result emitters of a customer request). Nothing
// constructs the function with these variants (ChangePasswordBinding passes 10), and they name members and classes
// that no file declares (reportCiamTermsFailure, handleOpenTermsFailure, app.handlers.ResultEmitter). Kept out of the
// build (out-of-build.txt).
package com.solvelia.ui.registration.bottomsheet

import app.callbacks4.MultiDispatchAdapter
import app.handlers.CustomerCallbackAdapter
import app.handlers.ResponseCallback
import app.handlers.ResultEmitter
import wrappers.ProductViewWrapper

internal class ResultCallbackFunctionOtherRoles(val callback: ResponseCallback<*>?, val variant: Int) {

    fun invoke(p1: Any?): Any? =
        when (variant) {
            1 -> {
                RegistrationBottomSheetViewModel.reportCiamTermsFailure(
                    callback,
                    (p1 as Throwable)
                )
            }

            9 -> {
                // If the Throwable has no message, toString() passes the text "null".
                val message = (p1 as Throwable).message.toString()
                // callback!! throws if callback is null. Only variant 6 tolerates a null callback.
                callback!!.onFailure(message)
            }

            5 -> {
                val message = (p1 as Throwable).message.toString()
                callback!!.onFailure(message)
            }

            0 -> {
                RegistrationBottomSheetViewModel.handleOpenTermsFailure(
                    callback,
                    p1 as Throwable
                )
            }

            3 -> {
                val emitCustomer = p1 as ResultEmitter
                // The emit variants (3, 7, 2) return Unit.
                emitCustomer.emit(MultiDispatchAdapter(callback))
                Unit
            }

            4 -> {
                val message = (p1 as Throwable).message.toString()
                callback!!.onFailure(message)

            }

            8 -> {
                val message = (p1 as Throwable).message.toString()
                callback!!.onFailure(message)

            }

            7 -> {
                val emitter = p1 as ResultEmitter
                emitter.emit(CustomerCallbackAdapter(callback, 0))
                Unit
            }

            6 -> {
                val emitter = p1 as Throwable
                emitter.let {
                    // If callback is null, this does nothing instead of throwing.
                    callback?.onFailure(it.message.toString())
                }
                Unit
            }

            2 -> {
                val emitter = p1 as ResultEmitter

                emitter.emit(
                    ProductViewWrapper().apply { this.callback = this@ResultCallbackFunctionOtherRoles.callback!! }
                )
                Unit
            }

            else -> null
        }
}
