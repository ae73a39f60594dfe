/*
 * Abstract class whose bodiless method takes a MyCardsViewModel and returns it typed as the base
 * ViewModel.
 */
package com.solvelia.ui.myaccount.mycards.di

import androidx.lifecycle.ViewModel
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsViewModel

@Suppress("unused")
abstract class MyCardsViewModelModule {

    abstract fun bindMyCardsViewModel(viewModel: MyCardsViewModel): ViewModel

}
