/*
 * Registers Dagger Android injectors for the fragments and bottom sheets used across cart,
 * shipping, soft login, one-page checkout and special-product screens. Each abstract method
 * carries @ContributesAndroidInjector, so Dagger generates at compile time a subcomponent and
 * injector factory for the fragment type it returns; the methods themselves are never called. At
 * runtime the dagger.android injection entry point finds that factory by the fragment's class and
 * fills its injected members. Every method is also @FragmentScoped, so a binding with that scope
 * is created once per injected fragment instance, not shared across the app.
 */
package com.welderel.checkout.cart

import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger only reads the annotated abstract methods; the class is never instantiated, so it must
 * stay abstract and hold no state. To make another fragment injectable, add one more method with
 * both annotations; a fragment with no entry here gets no factory, and its injection call fails at
 * runtime with an IllegalArgumentException.
 */
@Module
abstract class CartModuleCC {

    /**
     * The return type is what keys the generated factory. The lookup uses the exact runtime class,
     * so a subclass of CartFragmentCC would not be served by this entry and needs its own method.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCartFragment(): CartFragmentCC

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindGuestUserDetailFragment(): GuestUserDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindShippingDeliveryOptionsFragment(): ShippingDeliveryOptionsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindExpressSameDayDeliveryFragment(): ExpressSameDayDeliveryFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindDateRangeDeliveryFragment(): DateRangeDeliveryFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindDeliveryAddressFragment(): DeliveryAddressFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCreateAddressFragment(): CreateAddressFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindAddressAutoCompleteFragment(): AddressAutoCompleteFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindAddToAListBottomSheetFragment(): AddToAListBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCartListsBottomSheetFragment(): CartListsBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCartCreateNewListBottomSheetFragment(): CartCreateNewListBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindNewWarrantyServicesBottomSheetFragment(): NewWarrantyServicesBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindUserDetailBottomSheetFragment(): UserDetailBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindDispatchExpressReceiverFragment(): DispatchExpressReceiverFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindOnePageCheckoutFragment(): OnePageCheckoutFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSoftLoginFragment(): SoftLoginFragment

    /**
     * Only the return type matters for lookup, so the method name differing from the fragment's
     * class name has no effect at runtime.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSoftLoginValidateFragment(): SoftLoginValidateEmailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindUpdateProfileDataFragment(): UpdateProfileDataFragment

    /**
     * The two annotations appear in the opposite order from the entries above; annotation order
     * does not change what Dagger generates, so these entries behave the same.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindSoftLoginOtpFragment(): SoftLoginOtpFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindShippingAddressMapFragment(): ShippingAddressMapFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindDispatchDateAndTimeFragment(): DispatchDateAndTimeFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindOtherPersonPickupFragment(): OtherPersonPickupFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindCartOptionsBottomSheetFragment(): CartOptionsBottomSheetFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindSpecialProductDonateEmailFragment(): SpecialProductDonateEmailFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindSpecialProductNoviosFragment(): SpecialProductNoviosFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindSpecialProductIntangiblesFragment(): SpecialProductIntangiblesFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSpecialIntangiblesDetailsFragment(): SpecialIntangiblesDetailsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSpecialNoviosDetailsFragment(): SpecialNoviosDetailsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindEditPhoneNumberBottomSheetFragment(): EditPhoneNumberBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindMultipleServicesBottomSheetFragment(): MultipleServicesBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindWebViewFragment(): WebViewFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindStoreMapCCFragment(): StoreMapCCFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindStoreWhoCollectsFragment(): StoreWhoCollectsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSpecialProductDonateFragment(): SpecialProductDonateFragment
}
