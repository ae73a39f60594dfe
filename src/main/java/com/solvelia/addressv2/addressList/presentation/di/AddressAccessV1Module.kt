/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.solvelia.addressv2.addressList.presentation.di

import dagger.Module

@Module
abstract class AddressAccessV1Module
