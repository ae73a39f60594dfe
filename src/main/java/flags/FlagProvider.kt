/*
 * Used as an Rx transformer, it lets a failing stream continue with whatever source an
 * ErrorStateMapper builds from the error, rather than ending with that error. The companion's
 * buildError wraps a message in PasswordRecoveryError and substitutes a fixed Spanish message when
 * it is null.
 */
package flags

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import app.error.mapper.ErrorStateMapper
import phonevalidation.ErrorType2
import app.passwordrecovery.core.PasswordRecoveryError
import app.passwordrecovery.core.PasswordRecoveryErrorType
import com.solvelia.model.ErrorModel

/**
 * index affects only zza (FlagProviderLibraryRoles.kt); the listener roles stand in FlagProviderOtherRoles.kt. The companion keeps one shared instance for each index.
 */
class FlagProvider constructor(private val index:Int):ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        // A new mapper is built for each stream the transformer is applied to.
        val mapper = ErrorStateMapper(this, 3)
        return upstream.onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { error -> mapper.apply(error) as ObservableSource<Any> })
    }

    companion object{
        fun buildError(message:String?,type:PasswordRecoveryErrorType,model:ErrorModel?):PasswordRecoveryError{
            return PasswordRecoveryError(message ?:"Perdón, algo salió mal",type,model)
        }
    }
}
