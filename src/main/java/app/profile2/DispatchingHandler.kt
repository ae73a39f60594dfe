/*
 * Switches behavior on kind across two roles. As a function, kind 19 casts its input to
 * OrderPackagesResponse and wraps it in Success, while other kinds return the input unchanged. As
 * an Observable transformer, it routes upstream errors to ErrorResumeFunction(this, 5).
 */
package app.profile2

import app.address.util.Success
import app.cart.InstallResultCode
import com.solvelia.orderv3.data.model.OrderPackagesResponse

// Implements several callback interfaces at once; [kind] selects the behavior where they differ.
open class DispatchingHandler(@JvmField val kind: Int) : io.reactivex.ObservableTransformer<Any?, Any?>,
    io.reactivex.functions.Function<Any, Any> {

    override fun apply(o: Any): Any {
        return when (kind) {
            19 -> {
                // Any input that is not an OrderPackagesResponse throws ClassCastException here.
                val response = o as OrderPackagesResponse
                Success(response)
            }
            else -> o
        }
    }

    override fun toString(): String {
        return when (kind) {
            12 -> "RectangleShape"
            22 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    override fun apply(upstream: io.reactivex.Observable<Any?>): io.reactivex.ObservableSource<Any?> {
        return upstream.onErrorResumeNext(errorresume.ErrorResumeFunction(this, 5))
    }

    companion object {
        @JvmField
        var instance: DispatchingHandler? = null

        @JvmStatic
        fun fromValue(value: String?): Int? {
            // Returns the code of the first InstallResultCode whose key equals value, or null when
            // none matches.
            return InstallResultCode.values().find { it.key == value }?.code
        }
    }
}
