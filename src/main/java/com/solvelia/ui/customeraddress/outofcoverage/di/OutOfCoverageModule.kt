/*
 * Empty Dagger module with no bindings declared.
 */
package com.solvelia.ui.customeraddress.outofcoverage.di

import dagger.Module

@Module
class OutOfCoverageModule
