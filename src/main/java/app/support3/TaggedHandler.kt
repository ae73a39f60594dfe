/*
 * Dispatches on an integer kind. As an Rx transformer it picks an error-recovery handler for an
 * upstream, as a mapping function it wraps its input in a state or error object, and as a result
 * callback it marks initialization and turns debug form off on success.
 */
package app.support3

import app.address.util.ErrorResult
import app.callbacks.SwitchedCallback
import app.dialpad.ViewTreeOwners
import app.filter.IdleFilterState
import com.zalbetia.digital.mobilesdk.MDExternalError
import com.zalbetia.digital.mobilesdk.MDResultCallback
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import io.reactivex.functions.Function
import app.search.state.IdleState
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.filters.model.FilterResponseModel
import fallback.FallbackCallback
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class TaggedHandler(
    val kind: Int,
) : ObservableTransformer<Any?, Any?>,
    Function<Any, Any>,
    MDResultCallback {

    /**
     * Kind 4 resumes errors through SwitchedCallback with code 26, and every other kind uses
     * FallbackCallback with code 7. Both receive this instance.
     */
    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> = when (kind) {
        4 -> upstream.onErrorResumeNext(SwitchedCallback(this, 26))
        else -> upstream.onErrorResumeNext(FallbackCallback(this, 7))
    }

    /**
     * The cast must match the kind. A mismatched input throws ClassCastException, and non-6/7
     * kinds require a Throwable.
     */
    override fun apply(input: Any): Any = when (kind) {
        6 -> IdleFilterState(input as FilterResponseModel)
        7 -> IdleState(input as OrderItem)
        else -> ErrorResult(input as Throwable, null)
    }

    // The application's Zalbetia start callback (SolveliaApplication.initZalbetia builds TaggedHandler(0)).
    override fun onError(mdError: MDExternalError) {
        
    }

    override fun onSuccess() {
        ViewTreeOwners.initialized = true
        ZalbetiaDigital.setDebugForm(false)
    }

    companion object {
        /**
         * Kind 29 matches no explicit branch, so SHARED always takes the else paths in both apply
         * methods.
         */
        @JvmField
        val SHARED = TaggedHandler(29)
    }
}
