/*
 * Sets the single injected field, vassEventApiSender, on an OrderConfirmationViewModel.
 * injectMembers reads it from a stored provider, while the static injectVassEventApiSender takes a
 * ready value, which is the path OrderConfirmationViewModel_Factory.get uses right after
 * construction.
 */
package com.welderel.checkout.ocp.viewmodel;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.welderel.checkout.ocp.api.VassEventApiSender;

public final class OrderConfirmationViewModel_MembersInjector implements MembersInjector<OrderConfirmationViewModel> {
    private final Provider<VassEventApiSender> vassEventApiSenderProvider;

    public OrderConfirmationViewModel_MembersInjector(Provider<VassEventApiSender> vassEventApiSenderProvider) {
        this.vassEventApiSenderProvider = vassEventApiSenderProvider;
    }

    public static MembersInjector<OrderConfirmationViewModel> create(Provider<VassEventApiSender> vassEventApiSenderProvider) {
        return new OrderConfirmationViewModel_MembersInjector(vassEventApiSenderProvider);
    }

    /**
     * Writes the view model's field directly, so that field must stay visible to this package. A
     * null argument is stored as is.
     */
    public static void injectVassEventApiSender(OrderConfirmationViewModel orderConfirmationViewModel, VassEventApiSender vassEventApiSender) {
        orderConfirmationViewModel.vassEventApiSender = vassEventApiSender;
    }

    /**
     * Asks the provider again on every call. Injecting the same view model twice may therefore
     * replace its sender with a different instance, depending on the provider's scope.
     */
    @Override
    public void injectMembers(OrderConfirmationViewModel orderConfirmationViewModel) {
        injectVassEventApiSender(orderConfirmationViewModel, this.vassEventApiSenderProvider.get());
    }
}
