package viewmodel

import com.solvelia.core.base.BaseViewModel

/**
 * The pre-cart screen's (DalbeLixActivity) view model: the activity only hands it to BaseActivity;
 * the pre-cart content and its state live in DalbeLixFragment's DalbeLixViewModel.
 */
class CartModelHandler : BaseViewModel()
