/*
 * Lets Dagger's Android injector fill the fragment's @Inject fields.
 */
package com.solvelia.ui.forgotpassword.bottomsheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PasswordRecoveryBottomSheetFragmentProvider {

    @ContributesAndroidInjector
    abstract fun bindingPasswordRecoveryBottomSheetFragment(): PasswordRecoveryBottomSheetFragment

}
