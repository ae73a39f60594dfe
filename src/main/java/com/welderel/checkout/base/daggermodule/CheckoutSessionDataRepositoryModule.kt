/*
 * Binds CheckoutSessionDataRepositoryInterface to a newly constructed
 * CheckoutSessionDataRepository on every injection, because the provider is unscoped. Two
 * consumers never share an instance through it.
 */
package com.welderel.checkout.base.daggermodule

import com.welderel.checkout.base.repositories.CheckoutSessionDataRepository
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import dagger.Module
import dagger.Provides

@Module
class CheckoutSessionDataRepositoryModule {

    @Provides
    fun providesCheckoutSessionDataRepository(): CheckoutSessionDataRepositoryInterface =
        CheckoutSessionDataRepository()
}
