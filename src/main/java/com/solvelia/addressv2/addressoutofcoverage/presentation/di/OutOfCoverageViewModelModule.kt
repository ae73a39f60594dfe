/*
 * Declares an abstract function that takes an OutOfCoverageViewModel and returns it as the general
 * ViewModel type.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation.di

import androidx.lifecycle.ViewModel

import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageViewModel

/**
 * Holds no state or implementation; only the one function's signature matters.
 */
abstract class OutOfCoverageViewModelModule {
    abstract fun outOfCoverageViewModel(outOfCoverageViewModel: OutOfCoverageViewModel): ViewModel
}
