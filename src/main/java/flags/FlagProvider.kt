package flags

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import androidx.fragment.app.FragmentActivity
import app.callbacks.Callback2
import app.error.mapper.ErrorStateMapper
import app.handlers.Handler2
import app.listeners.Listener
import app.logging.Logger2
import phonevalidation.ErrorType2
import app.passwordrecovery.core.PasswordRecoveryError
import app.passwordrecovery.core.PasswordRecoveryErrorType
import app.rx.ErrorCallback
import com.solvelia.model.ErrorModel
import r8.u_2

/**
 * index affects only zza. The companion keeps one shared instance for each index.
 */
class FlagProvider constructor(private val index:Int):Listener,ErrorCallback,ObservableTransformer<Any, Any>,Callback2,u_2<Any?>,Handler2 {
    override fun onError(error: Throwable) {
        Logger2.getInstance()
    }

    /**
     * Returns the same array, not a copy.
     */
    override fun transform(bytes: ByteArray): Any {
        return bytes
    }

    override fun onFragmentAttached(host: FragmentActivity) {
    }

    /**
     * value must be a MutableList, and anything else, including null, throws.
     */
    override fun onChanged(value: Any?) {
        (value as MutableList<*>).clear()
    }

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        // Upstream errors are passed to ErrorStateMapper, built with this instance and 3, and do
        // not reach downstream directly.
        return upstream.onErrorResumeNext(ErrorStateMapper(this, 3))
    }

    companion object{
        fun buildError(message:String?,type:PasswordRecoveryErrorType,model:ErrorModel?):PasswordRecoveryError{
            // Only a null message is replaced by the fixed text, and an empty message is kept.
            return PasswordRecoveryError(message ?:"Perdón, algo salió mal",type,model)
        }
    }
}
