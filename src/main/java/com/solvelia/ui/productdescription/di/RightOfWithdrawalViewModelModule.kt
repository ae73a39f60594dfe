/*
 * Abstract class whose bodiless method takes a RightOfWithdrawalViewModel and returns it typed as
 * the base ViewModel.
 */
package com.solvelia.ui.productdescription.di

import androidx.lifecycle.ViewModel
import com.solvelia.ui.productdescription.RightOfWithdrawalViewModel

@Suppress("UNUSED")
abstract class RightOfWithdrawalViewModelModule {

    abstract fun bindRightOfWithdrawalViewModel(viewModel: RightOfWithdrawalViewModel): ViewModel
}
