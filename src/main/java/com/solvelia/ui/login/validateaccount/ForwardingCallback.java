/*
 * Lets one class stand in for several callback interfaces: mapping functions, consumers, sinks,
 * activity-result callbacks and success callbacks. Each call goes to a static method that receives
 * the stored target and the argument. In map, accept and put, the int selector picks which static
 * method runs; onActivityResult and onSuccess ignore it. The target is cast to the type the chosen
 * handler expects, so a target of the wrong type fails with a ClassCastException when the call
 * happens, not at construction.
 */
package com.solvelia.ui.login.validateaccount;

import io.reactivex.functions.Function;
import app.functional.Sink;

import androidx.activity.result.ActivityResultCallback;

import app.address.util.ActionDispatcher;

import handlers.CallbackDispatcher;

import app.ixvafen.PromotionTagsCallback;

import listeners.Acceptor;

import observers.Consumer;

import activityresult.ActivityResult;

import com.welderel.checkout.base.utils.DebouncedClickHandler;
import com.welderel.checkout.payment.ui.compose.coachmark.CoachmarkDispatchFunction1;
import com.welderel.checkout.shipping.address.ViewModelResultMapper;

import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel;
import com.solvelia.ui.registration.bottomsheet.RegistrationViewModelFunction;
import com.solvelia.ui.registration.bottomsheet.RegistrationViewModelStateFunction;
import com.solvelia.ui.registration.bottomsheet.ResultCallbackFunction;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivityViewModel;
import com.solvelia.ui.registration.validatephone.ValidatePhoneErrorStateConverter;
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewModelCallbackFunction;
import com.solvelia.widget.promotionview.PromotionTagsViewModel;
import com.belnefen.ZoneAddressErrorHandler;
import com.belnefen.ZoneAddressListErrorConverter;
import com.belnefen.ZoneAddressListViewModel;
import com.belnefen.zone.ZoneExtensionUtilKt;
import com.belnefen.zone.ZoneSelectionViewModel;
import com.belnefen.zone.ZoneViewModelCallback;
import com.belnefen.zone.ZoneViewModelErrorFunction;

/**
 * Forwards each callback to a static handler chosen by the selector given at construction.
 * Unlisted selectors fall through to each method's default handler.
 */
public final class ForwardingCallback implements Function, Acceptor, Sink, ActivityResultCallback, Consumer {
    /**
     * Fixed at construction. map handles 0 and 16; accept handles 2 to 12, 14, 15, 17, 18, 20 to
     * 23, 27 and 28; put handles 24 and 25. Every other value goes to that method's default
     * branch.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument of whichever handler runs; it is not checked against
     * the selector when stored.
     */
    public final Object target;

    public ForwardingCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object arg0) {
        // apply and map share one switch, so for the same selector and argument the Function entry
        // point and map give the same result.
        return map(arg0);
    }

    @Override
    public Object map(Object arg0) {
        // For example, selector 0 with a Throwable calls handleError with the target cast to
        // CiamOtpLoginErrorStateConverter. Selector 5 reaches the default and casts the target to
        // ZoneAddressListErrorConverter. On either branch, an argument that is not a Throwable
        // fails its cast.
        switch (selector) {
            case 0:
                return CiamOtpLoginErrorStateConverter.handleError(
                        (CiamOtpLoginErrorStateConverter) target,
                        (Throwable) arg0
                );
            case 16:
                // This branch passes the argument uncast, and it casts the target to the
                // CallbackDispatcher from the productdescription package, not the handlers one
                // that accept uses.
                return ValidatePhoneErrorStateConverter.mapWithFunction(
                        (com.solvelia.ui.productdescription.viewholder.CallbackDispatcher) target,
                        arg0
                );
            default:
                return ZoneAddressListErrorConverter.convertError(
                        (ZoneAddressListErrorConverter) target,
                        (Throwable) arg0
                );
        }
    }

    @Override
    public void accept(Object arg0) {
        // Each branch casts the target to its handler's first parameter type and passes the
        // argument as is, leaving its meaning to the handler. For instance, selector 9 sends the
        // argument to invokeDuplicateEmailErrorConsumer with the target cast to
        // CoachmarkDispatchFunction1.
        switch (selector) {
            case 2:
                ValidateAccountViewModel.forwardToCallbackDispatcher(
                        (CallbackDispatcher) target,
                        arg0
                );
                // Each break stops a handled selector from falling into the next case, which would
                // call a second handler with a target cast it may not satisfy.
                break;
            case 3:
                RegistrationBottomSheetViewModel.invokeDuplicatePhoneNumberConsumer(
                        (CoachmarkDispatchFunction1) target,
                        arg0
                );
                break;
            case 4:
                RegistrationBottomSheetViewModel.invokeOpenTermsResultConsumer(
                        (RegistrationViewModelStateFunction) target,
                        arg0
                );
                break;
            case 5:
                RegistrationBottomSheetViewModel.invokeOpenTermsErrorConsumer(
                        (ResultCallbackFunction) target,
                        arg0
                );
                break;
            case 6:
                RegistrationBottomSheetViewModel.invokeRegistrationResultConsumer(
                        (RegistrationViewModelFunction) target,
                        arg0
                );
                break;
            case 7:
                RegistrationBottomSheetViewModel.invokeRegistrationErrorConsumer(
                        (RegistrationViewModelFunction) target,
                        arg0
                );
                break;
            case 8:
                RegistrationBottomSheetViewModel.invokeEmailResultConsumer(
                        (RegistrationViewModelFunction) target,
                        arg0
                );
                break;
            case 9:
                RegistrationBottomSheetViewModel.invokeDuplicateEmailErrorConsumer(
                        (CoachmarkDispatchFunction1) target,
                        arg0
                );
                break;
            case 10:
                RegistrationBottomSheetViewModel.invokeCiamTermsResultConsumer(
                        (RegistrationViewModelStateFunction) target,
                        arg0
                );
                break;
            case 11:
                RegistrationBottomSheetViewModel.invokeCiamTermsErrorConsumer(
                        (ResultCallbackFunction) target,
                        arg0
                );
                break;
            case 12:
                RegistrationBottomSheetViewModel.invokePhoneNumberResultConsumer(
                        (RegistrationViewModelFunction) target,
                        arg0
                );
                break;
            case 14:
                ValidatePhoneActivityViewModel.invokeValidateCallback(
                        (ValidatePhoneViewModelCallbackFunction) target,
                        arg0
                );
                break;
            case 15:
                ValidatePhoneActivityViewModel.invokeSendOtpCallback(
                        (ValidatePhoneViewModelCallbackFunction) target,
                        arg0
                );
                break;
            case 17:
                PromotionTagsViewModel.passTagImageData(
                        (PromotionTagsCallback) target,
                        arg0
                );
                break;
            case 18:
                PromotionTagsViewModel.passTagImageValue(
                        (CoachmarkDispatchFunction1) target,
                        arg0
                );
                break;
            case 20:
                ZoneAddressListViewModel.invokeDeleteAddressCallback(
                        (ZoneAddressErrorHandler) target,
                        arg0
                );
                break;
            case 21:
                ZoneAddressListViewModel.invokeSetPreferredAddressCallback(
                        (ZoneAddressErrorHandler) target,
                        arg0
                );
                break;
            case 22:
                ZoneAddressListViewModel.invokeGetAddressesSuccessCallback(
                        (ViewModelResultMapper) target,
                        arg0
                );
                break;
            case 23:
                ZoneAddressListViewModel.invokeGetAddressesErrorCallback(
                        (ZoneAddressErrorHandler) target,
                        arg0
                );
                break;
            case 27:
                ZoneSelectionViewModel.forwardZoneError(
                        (ZoneViewModelErrorFunction) target,
                        arg0
                );
                break;
            case 28:
                ZoneSelectionViewModel.invokeZoneCallback(
                        (ZoneViewModelCallback) target,
                        arg0
                );
                break;
            default:
                // Unlisted selectors arrive here, including 0, 1, 13, 16, 19 and 24 to 26, and
                // they need a ZoneViewModelCallback target.
                ZoneSelectionViewModel.forwardZoneCallback(
                        (ZoneViewModelCallback) target,
                        arg0
                );
                break;
        }
    }

    @Override
    public void put(Object arg0) {
        // Selector 24 and any unlisted value both treat the target as a DebouncedClickHandler, but
        // they call different helpers: handleDebouncedClick for 24 and forwardDebouncedClick
        // otherwise.
        switch (selector) {
            case 24:
                ZoneExtensionUtilKt.handleDebouncedClick(
                        (DebouncedClickHandler) target,
                        arg0
                );
                break;
            case 25:
                ZoneExtensionUtilKt.forwardCoachmarkDispatch(
                        (CoachmarkDispatchFunction1) target,
                        arg0
                );
                break;
            default:
                ZoneExtensionUtilKt.forwardDebouncedClick(
                        (DebouncedClickHandler) target,
                        arg0
                );
                break;
        }
    }

    @Override
    public void onActivityResult(Object arg0) {
        // Runs whatever the selector, so any instance used as an ActivityResultCallback needs a
        // ValidatePhoneActivity target and an ActivityResult argument.
        ValidatePhoneActivity.onOtpActivityResult(
                (ValidatePhoneActivity) target,
                (ActivityResult) arg0
        );
    }

    @Override
    public void onSuccess(Object arg0) {
        // Also ignores the selector; the target must be an ActionDispatcher.
        ValidateAccountViewModel.forwardSuccessToActionDispatcher(
                (ActionDispatcher) target,
                arg0
        );
    }
}
