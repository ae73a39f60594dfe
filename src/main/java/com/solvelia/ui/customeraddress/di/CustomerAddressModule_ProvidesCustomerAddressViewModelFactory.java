/*
 * Supplies a CustomerAddressViewModel to Dagger by asking the stored CustomerAddressModule for
 * one. get() forwards to the static providesCustomerAddressViewModel, so code holding only the
 * module reaches the same path as code holding the factory. Nothing is cached, so every get() call
 * asks the module again.
 */
package com.solvelia.ui.customeraddress.di;

import dagger.internal.Factory;

import com.solvelia.ui.customeraddress.CustomerAddressViewModel;

import dagger.internal.Preconditions;

public final class CustomerAddressModule_ProvidesCustomerAddressViewModelFactory implements Factory {
    private final CustomerAddressModule module;

    public CustomerAddressModule_ProvidesCustomerAddressViewModelFactory(
            CustomerAddressModule customerAddressModule) {
        this.module = customerAddressModule;
    }

    /**
     * Does the same as the constructor. The module is only stored here and is not called until
     * get() runs.
     */
    public static CustomerAddressModule_ProvidesCustomerAddressViewModelFactory create(
            CustomerAddressModule customerAddressModule) {
        return new CustomerAddressModule_ProvidesCustomerAddressViewModelFactory(customerAddressModule);
    }

    public static CustomerAddressViewModel providesCustomerAddressViewModel(
            CustomerAddressModule customerAddressModule) {
        // The module's result always passes through Preconditions.checkNotNullFromProvides before it is returned. get() delegates
        // here, so both entry points share that step.
        CustomerAddressViewModel providesCustomerAddressViewModel = customerAddressModule.providesCustomerAddressViewModel();
        Preconditions.checkNotNullFromProvides(providesCustomerAddressViewModel);
        return providesCustomerAddressViewModel;
    }

    @Override
    public CustomerAddressViewModel get() {
        return providesCustomerAddressViewModel(this.module);
    }
}
