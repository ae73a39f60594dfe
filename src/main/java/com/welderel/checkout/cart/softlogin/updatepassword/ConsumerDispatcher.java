/*
 * Routes values emitted by RxJava streams to static handler methods on several checkout view
 * models, so one class can stand in for many distinct consumer callbacks. Each instance pairs an
 * integer selector with a stored callback. When a value arrives, accept casts that callback to the
 * type the chosen handler expects and passes it along with the value. The selector fixed at
 * construction decides both the handler and the cast, so a selector paired with a callback of the
 * wrong type fails with a ClassCastException on the first emission. Instances hold no mutable
 * state, and each emission is handled on its own.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import app.ui.callbacks.ActionLambda;

import viewmodel.callbacks.DispatchingCallback;

import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel;
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModelSwitchFunction;
import com.welderel.checkout.payment.ui.compose.coachmark.CoachmarkDispatchFunction1;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.checkout.payment.viewmodel.PaymentViewModelObserver;
import com.welderel.checkout.payment.viewmodel.PaymentViewModelResultFunction;
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements io.reactivex.functions.Consumer {
    /**
     * Selects the handler in accept. Values 0 to 28 map to specific handlers, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int lambdaId;
    /**
     * Stored as a plain Function1 and cast in each case, so its real type has to match what the
     * selected handler takes.
     */
    public final Function1 callback;

    public ConsumerDispatcher(int i, Function1 function1) {
        this.lambdaId = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch passes the callback first and the raw emitted value second, then returns,
        // so Consumer's void contract drops anything a handler might produce.
        switch (this.lambdaId) {
            // Selectors 0 and 1 reach the update password view model, one through
            // invokeSuccessCallback and one through invokeErrorCallback.
            case 0:
                UpdatePasswordViewModel.invokeSuccessCallback((DispatchingCallback) this.callback, obj);
                return;
            case 1:
                UpdatePasswordViewModel.invokeErrorCallback((DispatchingCallback) this.callback, obj);
                return;
            // Selectors 2 to 5 cast to the soft login switch function type, while 6 to 9 cast to
            // DispatchingCallback, although all eight reach the soft login view model.
            case 2:
                SoftLoginViewModel.invokeEmailFieldResult((SoftLoginViewModelSwitchFunction) this.callback, obj);
                return;
            case 3:
                SoftLoginViewModel.invokeEmailValidationResult((SoftLoginViewModelSwitchFunction) this.callback, obj);
                return;
            case 4:
                SoftLoginViewModel.invokeEmailExistsResult((SoftLoginViewModelSwitchFunction) this.callback, obj);
                return;
            case 5:
                SoftLoginViewModel.invokeEmailExistsFailure((SoftLoginViewModelSwitchFunction) this.callback, obj);
                return;
            case 6:
                SoftLoginViewModel.invokeSoftLoginOtpCallback((DispatchingCallback) this.callback, obj);
                return;
            case 7:
                SoftLoginViewModel.invokeSoftLoginOtpResult((DispatchingCallback) this.callback, obj);
                return;
            case 8:
                SoftLoginViewModel.invokeOtpEmailCallback((DispatchingCallback) this.callback, obj);
                return;
            case 9:
                SoftLoginViewModel.invokeOtpEmailResult((DispatchingCallback) this.callback, obj);
                return;
            // Selectors 10 to 27 all reach the payment view model but use five different callback
            // types, so a new case here must check which type its handler declares.
            case 10:
                PaymentViewModel.onDeletePaymentIntentResult((PaymentViewModelObserver) this.callback, obj);
                return;
            case 11:
                PaymentViewModel.invokePostFacturaDetailsCallback((PaymentViewModelObserver) this.callback, obj);
                return;
            case 12:
                PaymentViewModel.onServipagDetailsLoaded((PaymentViewModelObserver) this.callback, obj);
                return;
            case 13:
                PaymentViewModel.onGuestUserDataLoaded((PaymentViewModelObserver) this.callback, obj);
                return;
            // Selectors 14 and 27 are the only ones that expect a CoachmarkDispatchFunction1.
            case 14:
                PaymentViewModel.onGuestUserDataUpdated((CoachmarkDispatchFunction1) this.callback, obj);
                return;
            case 15:
                PaymentViewModel.onShippingDropDownDataLoaded((DispatchingCallback) this.callback, obj);
                return;
            case 16:
                PaymentViewModel.invokeIndustryListSuccessCallback((DispatchingCallback) this.callback, obj);
                return;
            case 17:
                PaymentViewModel.invokeIndustryListErrorCallback((DispatchingCallback) this.callback, obj);
                return;
            case 18:
                PaymentViewModel.invokeShippingDropDownErrorCallback((DispatchingCallback) this.callback, obj);
                return;
            case 19:
                PaymentViewModel.onConsentLegalTextReceived((PaymentViewModelResultFunction) this.callback, obj);
                return;
            case 20:
                PaymentViewModel.onConsentLegalTextLoaded((PaymentViewModelResultFunction) this.callback, obj);
                return;
            case 21:
                PaymentViewModel.onDeletePaymentInfoLoaded((PaymentViewModelObserver) this.callback, obj);
                return;
            // Selector 22 is the only one whose callback must be an ActionLambda.
            case 22:
                PaymentViewModel.onCardCaptureIntentResult((ActionLambda) this.callback, obj);
                return;
            case 23:
                PaymentViewModel.onSaveGuestUserInfoLoaded((PaymentViewModelObserver) this.callback, obj);
                return;
            case 24:
                PaymentViewModel.onDropDownDataReceived((DispatchingCallback) this.callback, obj);
                return;
            case 25:
                PaymentViewModel.onDropDownDataLoaded((DispatchingCallback) this.callback, obj);
                return;
            case 26:
                PaymentViewModel.onAnalyticsInfoDataLoaded((PaymentViewModelResultFunction) this.callback, obj);
                return;
            case 27:
                PaymentViewModel.onAnalyticsInfoData((CoachmarkDispatchFunction1) this.callback, obj);
                return;
            // Selector 28 and the default both cast to DispatchingCallback for the shipping
            // delivery options view model, so an out of range selector lands on
            // dispatchShippingOptionsCallback rather than failing.
            case 28:
                ShippingDeliveryOptionsViewModel.invokeGetShippingOptionsCallback((DispatchingCallback) this.callback, obj);
                return;
            default:
                ShippingDeliveryOptionsViewModel.dispatchShippingOptionsCallback((DispatchingCallback) this.callback, obj);
                return;
        }
    }
}
