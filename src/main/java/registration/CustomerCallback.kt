package registration

import app.handlers.CustomerErrorState

/** A screen that shows the failure of a customer update (the document form). */
interface CustomerCallback {
    fun showError(errorState: CustomerErrorState)
}
