/*
 * Dagger module in which dagger-android generates a fragment-scoped subcomponent that injects
 * OutOfCoverageFragment.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation.di

import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OutOfCoverageProvider  {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindingOutOfCoverageFragment(): OutOfCoverageFragment

}
