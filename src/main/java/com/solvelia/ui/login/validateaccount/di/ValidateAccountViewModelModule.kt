/*
 * Abstract class whose bodiless method takes a ValidateAccountViewModel and returns it typed as
 * the base ViewModel.
 */
package com.solvelia.ui.login.validateaccount.di

import androidx.lifecycle.ViewModel
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel

@Suppress("UNUSED")
abstract class ValidateAccountViewModelModule {

    abstract fun bindValidateAccountViewModel(viewModel: ValidateAccountViewModel): ViewModel

}
