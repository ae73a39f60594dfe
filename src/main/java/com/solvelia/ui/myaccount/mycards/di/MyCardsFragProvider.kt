/*
 * Dagger module that has dagger.android generate subcomponent injectors for the card list fragment
 * and its two bottom sheets. Only the limit-cards sheet's subcomponent is FragmentScoped, so any
 * FragmentScoped bindings it uses are shared for as long as that sheet lives.
 */
package com.solvelia.ui.myaccount.mycards.di

import com.solvelia.ui.myaccount.mycards.presentation.view.LimitCardsBottomSheet
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyCardsFragProvider {

    @ContributesAndroidInjector
    abstract fun bindsMyCardsFragmentV2(): MyCardsFragmentV2

    @ContributesAndroidInjector
    abstract fun bindingDeleteCardBottomSheet():MyCardsCustomBottomSheet

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindingLimitCardsBottomSheet(): LimitCardsBottomSheet
}
