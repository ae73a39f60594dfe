/*
 * Abstract class whose bodiless method takes a LimitCardsBottomSheetVM and returns it typed as the
 * base ViewModel.
 */
package com.solvelia.ui.myaccount.mycards.di

import androidx.lifecycle.ViewModel
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM

@Suppress("unused")
abstract class LimitCardsViewModelModule {

    abstract fun bindLimitCardsBottomSheetVM(viewModel: LimitCardsBottomSheetVM): ViewModel

}
