/*
 * Declares the activity's view model, adding nothing beyond BaseViewModel.
 */
package com.solvelia.addressv2.addressactivity.presentation

import com.solvelia.core.base.BaseViewModel

class AddressV2ViewModel:BaseViewModel()
