// Members of flags.FlagProvider moved here unchanged: its Listener (onError), ErrorCallback (transform of a byte
// array), Callback2 (onFragmentAttached), r8.u_2 (onChanged) and Handler2 roles, of another version. No file
// of the tree declares those interfaces or hands a FlagProvider to a caller of them: the kept roles are the Rx
// error transformer (apply) and the companion's buildError (app.error.mapper.ErrorStateMapper).
// Kept out of the build (out-of-build.txt).
package flags

import androidx.fragment.app.FragmentActivity
import app.callbacks.Callback2
import app.handlers.Handler2
import app.listeners.Listener
import app.logging.Logger2
import app.rx.ErrorCallback
import r8.u_2

internal class FlagProviderOtherRoles(private val index:Int):Listener,ErrorCallback,Callback2,u_2<Any?>,Handler2 {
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
}
