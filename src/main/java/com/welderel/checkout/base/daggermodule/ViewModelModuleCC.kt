/*
 * Registers checkout screen ViewModels with Dagger so they can be looked up by class. Each
 * abstract method carries @Binds, @IntoMap and @ViewModelKey, and adds one entry to a map
 * multibinding. The entry's key is the ViewModel's class, and its value is the concrete instance
 * typed as ViewModel. Dagger builds the map from these declarations at compile time. Whatever
 * injects that map picks an entry by class. The module holds no state.
 */
package com.welderel.checkout.base.daggermodule

import androidx.lifecycle.ViewModel

import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel
import com.welderel.checkout.cart.viewmodel.WebViewViewModel
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewmodel.PseWebViewViewModel
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupViewModel
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel
import com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel
import com.welderel.checkout.shipping.ui.GuestUserViewModel
import com.welderel.checkout.shipping.ui.UserDetailsViewModel
import com.belnefen.zone.di.scope.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModuleCC {

    /**
     * The key class must be the same type as the parameter. A mismatch would let a lookup for one
     * ViewModel return another, and any cast of the result to the requested class would then fail
     * at run time. Parameter and method names play no part in the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    abstract fun cartViewModel(cartViewModel: CartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    abstract fun webViewViewModel(webViewViewModel: WebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SoftLoginViewModel::class)
    abstract fun softLoginViewModel(softLoginViewModel: SoftLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePasswordViewModel::class)
    abstract fun updatePasswordViewModel(updatePasswordViewModel: UpdatePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateProfileDataViewModel::class)
    abstract fun updateProfileDataViewModel(updateProfileDataViewModel: UpdateProfileDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionRegistrationSuccessViewModel::class)
    abstract fun sessionRegistrationSuccessViewModel(sessionRegistrationSuccessViewModel: SessionRegistrationSuccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShippingAddressMapViewModel::class)
    abstract fun shippingAddressMapViewModel(shippingAddressMapViewModel: ShippingAddressMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun deliveryAddressViewModel(deliveryAddressViewModel: DeliveryAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressAutoCompleteViewModel::class)
    abstract fun addressAutoCompleteViewModel(addressAutoCompleteViewModel: AddressAutoCompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserDetailsViewModel::class)
    abstract fun userDetailsViewModel(userDetailsViewModel: UserDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuestUserViewModel::class)
    abstract fun guestUserViewModel(guestUserViewModel: GuestUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DispatchDateAndTimeViewModel::class)
    abstract fun dispatchDateAndTimeViewModel(dispatchDateAndTimeViewModel: DispatchDateAndTimeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DateRangeDeliveryViewModel::class)
    abstract fun dateRangeDeliveryViewModel(dateRangeDeliveryViewModel: DateRangeDeliveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExpressSameDayDeliveryViewModel::class)
    abstract fun expressSameDayDeliveryViewModel(expressSameDayDeliveryViewModel: ExpressSameDayDeliveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DispatchExpressViewModel::class)
    abstract fun dispatchExpressViewModel(dispatchExpressViewModel: DispatchExpressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShippingDeliveryOptionsViewModel::class)
    abstract fun shippingDeliveryOptionsViewModel(shippingDeliveryOptionsViewModel: ShippingDeliveryOptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAddressViewModel::class)
    abstract fun createAddressViewModel(createAddressViewModel: CreateAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPhoneNumberViewModel::class)
    abstract fun editPhoneNumberViewModel(editPhoneNumberViewModel: EditPhoneNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OtherPersonPickupViewModel::class)
    abstract fun otherPersonPickupViewModel(otherPersonPickupViewModel: OtherPersonPickupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpecialProductViewModel::class)
    abstract fun specialProductViewModel(specialProductViewModel: SpecialProductViewModel): ViewModel

    /**
     * To add a ViewModel for a new checkout screen, add one more method in this same
     * three-annotation form. Nothing else in this module needs to change.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnePageCheckoutViewModel::class)
    abstract fun onePageCheckoutViewModel(onePageCheckoutViewModel: OnePageCheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    abstract fun paymentViewModel(paymentViewModel: PaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PseWebViewViewModel::class)
    abstract fun pseWebViewViewModel(pseWebViewViewModel: PseWebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderConfirmationViewModel::class)
    abstract fun orderConfirmationViewModel(orderConfirmationViewModel: OrderConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DocumentValidationBottomSheetViewModel::class)
    abstract fun documentValidationBottomSheetViewModel(documentValidationBottomSheetViewModel: DocumentValidationBottomSheetViewModel): ViewModel

    /**
     * Lookup is by key, so where an entry sits in the class does not change which instance a
     * caller gets.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoreMapCCViewModel::class)
    abstract fun storeMapCCViewModel(storeMapCCViewModel: StoreMapCCViewModel): ViewModel
}
