/*
 * Registers RightOfWithdrawalBottomSheet with dagger.android, which generates a fragment-scoped
 * subcomponent that can inject that bottom sheet.
 */
package com.solvelia.ui.productdescription.di

import com.solvelia.ui.productdescription.RightOfWithdrawalBottomSheet
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RightOfWithdrawalBottomSheetProvider {
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun bindingRightOfWithdrawalBottomSheet(): RightOfWithdrawalBottomSheet
}
