/*
 * Dagger module that has dagger.android generate a fragment-scoped injector for
 * TnCBottomSheetFragment, so that fragment receives its dependencies through Android injection.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TnCBottomSheetFragmentProvider {
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun bindingTnCBottomSheetFragment(): TnCBottomSheetFragment

}
