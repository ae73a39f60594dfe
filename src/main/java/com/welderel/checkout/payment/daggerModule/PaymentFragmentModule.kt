/*
 * Registers eighteen payment and order-confirmation fragments and bottom sheets with
 * dagger-android so that each can receive member injection when it attaches. Every abstract method
 * makes Dagger generate a subcomponent and an injector factory keyed by the method's return type.
 * Those factories are gathered into the map that the Android injector reads at runtime. Each
 * generated subcomponent lists no extra modules, so a fragment can be given only what the parent
 * graph already provides.
 */
package com.welderel.checkout.payment.daggerModule

import com.welderel.checkout.ocp.ui.OrderConfirmationFragment
import com.welderel.checkout.payment.ui.AddCardFragment
import com.welderel.checkout.payment.ui.CmrPuntosSplitV2
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2
import com.welderel.checkout.payment.ui.PaymentTermsWebViewFragment
import com.welderel.checkout.payment.ui.PuntosBankValidationFragmentV2
import com.welderel.checkout.payment.ui.bottomsheet.AddCouponBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.DocumentValidationBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.OcpConsentBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.PayAtAgencyIncompatibleCartBottomsheet
import com.welderel.checkout.payment.ui.externalcreditcard.SaveExternalCreditFragment
import com.welderel.checkout.payment.ui.pse.PseWebViewFragment
import com.welderel.checkout.payment.ui.servipag.ServipagFragment
import com.welderel.checkout.payment.ui.split.GiftCardSplitPaymentFragmentV2
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract because its methods are only declarations for code generation. Dagger
 * reads it only when some component or module includes it, and the generated subcomponents become
 * children of that graph.
 */
@Module
abstract class PaymentFragmentModule {

    /**
     * The scope annotation applies to the generated subcomponent, so a binding marked with the
     * same scope is created once per fragment instance and shared only within that fragment's
     * injection.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPaymentOptionsListFragmentV2(): PaymentOptionsListFragmentV2

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindAddCardFragment(): AddCardFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCmrPuntosSplitV2(): CmrPuntosSplitV2

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPuntosBankValidationFragmentV2(): PuntosBankValidationFragmentV2

    /**
     * Only the return type matters and the method name is never called. A fragment that performs
     * injection without an entry here fails at runtime, when no injector factory is found for its
     * class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindGiftCardSplitPaymentFragmentV2(): GiftCardSplitPaymentFragmentV2

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindGuestUserFormBottomSheet(): GuestUserFormBottomSheet

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPaymentTermsWebViewFragment(): PaymentTermsWebViewFragment

    /**
     * This confirmation fragment lives in a different package from the payment screens, but it is
     * registered here, so it is injected from the same parent graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindOrderConfirmationFragment(): OrderConfirmationFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindDocumentValidationBottomSheet(): DocumentValidationBottomSheet

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindEditPointsRangeBottomSheetFragment(): EditPointsRangeBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindOcpConsentBottomSheet(): OcpConsentBottomSheet

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPayAtAgencyIncompatibleCartBottomSheet(): PayAtAgencyIncompatibleCartBottomsheet

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindInvoiceBottomSheet(): InvoiceBottomSheet

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSaveExternalCreditFragment(): SaveExternalCreditFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindServipagFragment(): ServipagFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindAddCouponBottomSheet(): AddCouponBottomSheet

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindAddGiftCardBottomSheet(): AddGiftCardBottomSheet

    /**
     * Removing an entry still lets the fragment class compile. The failure only appears when that
     * screen is opened and attempts injection.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPseWebViewFragment(): PseWebViewFragment
}
