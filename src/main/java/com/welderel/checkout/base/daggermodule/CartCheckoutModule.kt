/*
 * Generates Dagger Android injectors for the cart and payment activities. Each generated
 * subcomponent carries ActivityScoped, so bindings with that scope are shared within one
 * activity's injection.
 */
package com.welderel.checkout.base.daggermodule

import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.payment.ui.PaymentActivity
import com.belnefen.zone.di.scope.ActivityScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CartCheckoutModule {

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindCartActivity(): CartActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindPaymentActivity(): PaymentActivity
}
