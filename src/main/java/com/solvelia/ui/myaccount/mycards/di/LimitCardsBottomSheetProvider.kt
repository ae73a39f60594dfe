/*
 * Dagger module that has dagger.android generate a subcomponent injector for
 * LimitCardsBottomSheet, so the sheet receives its dependencies.
 */
package com.solvelia.ui.myaccount.mycards.di

import com.solvelia.ui.myaccount.mycards.presentation.view.LimitCardsBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LimitCardsBottomSheetProvider {

    @ContributesAndroidInjector
    abstract fun bindingLimitCardsBottomSheet(): LimitCardsBottomSheet
}
