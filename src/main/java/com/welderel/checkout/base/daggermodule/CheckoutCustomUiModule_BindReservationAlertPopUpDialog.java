/*
 * Declares a ReservationAlertPopUpDialogSubcomponent, with no scope annotation, whose Factory
 * creates an AndroidInjector for a given instance. An abstract method binds that Factory as an
 * AndroidInjector.Factory for Dagger's Android injection. The private constructor blocks
 * instantiation.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.android.AndroidInjector;

public abstract class CheckoutCustomUiModule_BindReservationAlertPopUpDialog {
    private CheckoutCustomUiModule_BindReservationAlertPopUpDialog() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(CheckoutCustomUiModule_BindReservationAlertPopUpDialog.ReservationAlertPopUpDialogSubcomponent.Factory factory);

    public interface ReservationAlertPopUpDialogSubcomponent extends AndroidInjector {

        interface Factory extends dagger.android.AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
