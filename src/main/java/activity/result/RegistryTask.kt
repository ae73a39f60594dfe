/*
 * Runs one deferred action chosen by taskType, casting the generic receiver and arg to the types
 * that action expects. Type 0 forwards the request code and arg to a handler. Type 1 delivers an
 * activity result through the registry's maps. Type 2 turns an IntentSender launch failure into a
 * result. Any other type logs the arg and passes it to a stream.
 */
package activity.result

import activity.ActivityViewModel
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultCallback
import contract.ActivityResult
import memory.MemoryStreamHolder
import providers.SwitchingProviderSource
import dagger.internal.Preconditions

class RegistryTask(
    val receiver: Any?,
    val requestCode: Int,
    val arg: Any?,
    val taskType: Int,
) : Runnable {

    override fun run() { when (taskType) {

    0 -> {
        // The source's handler must be a RequestHandler; the request code and arg go through
        // unchanged.
        val context = (this.receiver as SwitchingProviderSource).handler
        (context as RequestHandler).handle(this.requestCode, this.arg)
    }

    // Hand the result to its callback, or keep it as a pending result when no callback is registered
    1 -> {
        val registry = this.receiver as ActivityViewModel
        val result = (this.arg as ActivityResult).value
        // Map a translates the request code into a key; with no key the result is dropped.
        val key = registry.a[this.requestCode]
        if (key != null) {
            val callback = registry.e[key]?.callback
                as ActivityResultCallback<Any?>?
            if (callback != null) {
                // The callback runs only if the key was still in d, and removing it stops a second
                // result for that key from being delivered until the key is added again.
                if (registry.d.remove(key)) {
                    callback.onActivityResult(result)
                }
            } else {
                // The key leaves g before its value is stored in f for later pickup.
                registry.g.remove(key)
                registry.f.put(key, result)
            }
        }
    }

    // Report a failed intent sender launch as a result
    2 -> {
        val registry = this.receiver as ActivityViewModel
        val e = this.arg as IntentSender.SendIntentException
        // Result code 0 is sent with an intent whose extra holds the exception.
        registry.dispatchResult(this.requestCode, 0,
            Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
    }

    else -> {
          val memStr  = (this.receiver as MemoryStreamHolder).stream
          // The stream is identified in the log by its identity hash in hex.
          Preconditions.log(1, memStr.javaClass.simpleName, "(%x) Stream received (%s): %s", System.identityHashCode(memStr), this.requestCode, this.arg)
          // Request code 1 selects receivePrimary; any other value selects receiveOther.
          if (requestCode == 1) memStr.receivePrimary(this.arg) else memStr.receiveOther(this.arg)
    }


}}

}
