/*
 * Dagger module that hands out a new MyCardsCustomBottomSheetVM on each injection, because the
 * provider carries no scope annotation.
 */
package com.solvelia.ui.myaccount.mycards.di

import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM
import dagger.Module
import dagger.Provides

@Module
class MyCardsFragModule {

    //Custom bottom sheet view model
    @Provides
    fun providesDeleteCardBottomSheetVM() = MyCardsCustomBottomSheetVM()

}
