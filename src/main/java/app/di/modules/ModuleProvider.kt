package app.di.modules

import app.error.mapper.ErrorStateMapper
import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import phonevalidation.IdleState

/**
 * The phone-validation state converter (kind 4, built by the phone-validation repository's
 * provider): as a Function it turns a service answer into the idle state, and as a transformer it
 * turns an upstream error into one error state (ErrorStateMapper's phone-validation mode 2), so the
 * stream completes instead of failing. The kind is kept as the provider gave it.
 */
class ModuleProvider(@JvmField val kind: Int) : Function<Any, Any>, io.reactivex.ObservableTransformer<Any, Any> {

    /**
     * The cast throws when o is not a phone-validation response.
     */
    override fun apply(o: Any): Any = IdleState(o as PhoneNumberValidationResponse)

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        val mapper = ErrorStateMapper(this, 2)
        return upstream.onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { error -> mapper.apply(error) as ObservableSource<Any> })
    }
}
