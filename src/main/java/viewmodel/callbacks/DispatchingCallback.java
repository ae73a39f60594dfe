/*
 * Adapts one Kotlin single-argument callback to many view-model handlers. The kind fixed at
 * construction picks a static method on one of several checkout view models, and that method
 * receives the bound MutableLiveData and the callback's argument. The handler's return value is
 * passed back unchanged to whoever invokes the callback.
 */
package viewmodel.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel;
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel;
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel;
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel;
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1
{
    public final MutableLiveData viewModel;
    public final int kind;
    
    public DispatchingCallback(final MutableLiveData viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to the type the chosen handler expects, either a ResponseState or a
        // Throwable, so pairing a kind with the wrong argument type throws ClassCastException.
        switch (this.kind) {
            // Any kind not listed, such as 29 or -1, lands here and is treated as a Throwable for
            // the delivery-address view model.
            default: {
                return DeliveryAddressViewModel.q(this.viewModel, (Throwable)o);
            }
            // Kinds 26 to 28 also go to the delivery-address view model, alternating between state
            // and error handlers.
            case 28: {
                return DeliveryAddressViewModel.z(this.viewModel, (ResponseState)o);
            }
            case 27: {
                return DeliveryAddressViewModel.n(this.viewModel, (Throwable)o);
            }
            case 26: {
                return DeliveryAddressViewModel.t(this.viewModel, (ResponseState)o);
            }
            // Kinds 16 to 25 go to the shipping options view model, with even kinds taking a
            // Throwable and odd kinds a ResponseState.
            case 25: {
                return ShippingDeliveryOptionsViewModel.E(this.viewModel, (ResponseState)o);
            }
            case 24: {
                return ShippingDeliveryOptionsViewModel.C(this.viewModel, (Throwable)o);
            }
            case 23: {
                return ShippingDeliveryOptionsViewModel.z(this.viewModel, (ResponseState)o);
            }
            case 22: {
                return ShippingDeliveryOptionsViewModel.o(this.viewModel, (Throwable)o);
            }
            case 21: {
                return ShippingDeliveryOptionsViewModel.w(this.viewModel, (ResponseState)o);
            }
            case 20: {
                return ShippingDeliveryOptionsViewModel.p(this.viewModel, (Throwable)o);
            }
            case 19: {
                return ShippingDeliveryOptionsViewModel.n(this.viewModel, (ResponseState)o);
            }
            case 18: {
                return ShippingDeliveryOptionsViewModel.u(this.viewModel, (Throwable)o);
            }
            case 17: {
                return ShippingDeliveryOptionsViewModel.j(this.viewModel, (ResponseState)o);
            }
            case 16: {
                return ShippingDeliveryOptionsViewModel.x(this.viewModel, (Throwable)o);
            }
            // Kinds 10 to 15 go to the payment view model, but here even kinds take a
            // ResponseState and odd kinds a Throwable.
            case 15: {
                return PaymentViewModel.O(this.viewModel, (Throwable)o);
            }
            case 14: {
                return PaymentViewModel.v0(this.viewModel, (ResponseState)o);
            }
            case 13: {
                return PaymentViewModel.T(this.viewModel, (Throwable)o);
            }
            case 12: {
                return PaymentViewModel.V0(this.viewModel, (ResponseState)o);
            }
            case 11: {
                return PaymentViewModel.I0(this.viewModel, (Throwable)o);
            }
            case 10: {
                return PaymentViewModel.S0(this.viewModel, (ResponseState)o);
            }
            // Kinds 6 to 9 go to the soft-login view model and follow the same pattern of even for
            // state and odd for error.
            case 9: {
                return SoftLoginViewModel.z(this.viewModel, (Throwable)o);
            }
            case 8: {
                return SoftLoginViewModel.n(this.viewModel, (ResponseState)o);
            }
            case 7: {
                return SoftLoginViewModel.q(this.viewModel, (Throwable)o);
            }
            case 6: {
                return SoftLoginViewModel.x(this.viewModel, (ResponseState)o);
            }
            // Kinds 4 and 5 go to the update-password view model, with 4 taking a state and 5 an
            // error.
            case 5: {
                return UpdatePasswordViewModel.n(this.viewModel, (Throwable)o);
            }
            case 4: {
                return UpdatePasswordViewModel.s(this.viewModel, (ResponseState)o);
            }
            // Kinds 2 and 3 both expect a ResponseState and go to the order-confirmation view
            // model.
            case 3: {
                return OrderConfirmationViewModel.A(this.viewModel, (ResponseState)o);
            }
            case 2: {
                return OrderConfirmationViewModel.r(this.viewModel, (ResponseState)o);
            }
            // Kinds 0 and 1 go to the update-profile view model, with 0 taking a state and 1 an
            // error.
            case 1: {
                return UpdateProfileDataViewModel.o(this.viewModel, (Throwable)o);
            }
            case 0: {
                return UpdateProfileDataViewModel.p(this.viewModel, (ResponseState)o);
            }
        }
    }
}
