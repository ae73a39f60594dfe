package com.welderel.checkout.base.daggermodule;

import Ml.a_2;
import Ml.b;

public abstract class CheckoutCustomUiModule_BindReservationAlertPopUpDialog {
    /**
     * The private constructor keeps this class from being instantiated; only its declarations are
     * read.
     */
    private CheckoutCustomUiModule_BindReservationAlertPopUpDialog() {
    }

    public abstract a_2 bindAndroidInjectorFactory(CheckoutCustomUiModule_BindReservationAlertPopUpDialog.ReservationAlertPopUpDialogSubcomponent.Factory factory);

    /**
     * Unlike the activity subcomponents, this one has no scope annotation.
     */
    public interface ReservationAlertPopUpDialogSubcomponent extends b {

        interface Factory extends a_2 {

            @Override
            b create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
