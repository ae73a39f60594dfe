package ui.subscription.error

import com.solvelia.core.base.BaseViewModel

/**
 * The subscription error screen's view model (binding variable subscriptionErrorViewModel, made by
 * the main view-model factory); the screen reads the error itself from its "errorMessage" argument.
 */
class ErrorModel : BaseViewModel()
