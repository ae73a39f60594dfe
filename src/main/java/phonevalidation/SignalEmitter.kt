/*
 * Emits one Unit into the view model's events flow, dismissing any collecting sheet.
 */
package phonevalidation

class SignalEmitter(private val viewModel: PhoneValidationViewModel) {
    suspend fun emit() {
        viewModel.events.emit(Unit)
    }

}
