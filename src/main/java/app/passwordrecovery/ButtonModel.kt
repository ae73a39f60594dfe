package app.passwordrecovery

import com.solvelia.core.base.BaseViewModel
import javax.inject.Inject

/**
 * View model of the one-button success screen (ButtonBinding's "viewModel" variable): it holds
 * only what every screen's view model holds, the navigator and the loading flags of BaseViewModel.
 */
class ButtonModel @Inject constructor() : BaseViewModel()
