/*
 * Routes an untyped callback value by case number: case 0 treats it as a text query and starts
 * MessageEmitter on the view model's scope, and any other case logs it as an error.
 */
package app.checkout2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class TextInputEventHandler
    (private val caseId: Int, private val receiver: Any?) : Function1<Any?, Any?> {

    // Case 6 reaches the else branch, so instances built this way only log throwables.
    constructor(receiver: Any?) : this(6, receiver)

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val query = value as String
            val presenter = receiver as CheckoutViewModel2
            // Launching in viewModelScope ties the work to the view model's lifetime.
            presenter.viewModelScope.launch { presenter.MessageEmitter(query) }
            Unit
        }
        else -> {
            Timber.e(value as Throwable?)
            Unit
        }
    }
}
