/*
 * Injects a SoftLoginFragment in one pass: first the DaggerFragment Android injector, then the
 * shared BaseMvvmFragmentCC fields, then the SoftLoginFragment's own fields. Every value is pulled
 * from the single AppComponent, either through provider fields read with get or through its create
 * and get methods. The component's cartAnalyticsHelperModule and checkoutShippingModule feed the
 * analytics helper. The argument to inject must be a SoftLoginFragment, or the cast throws
 * ClassCastException.
 */
package app.injection3;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment_MembersInjector;

public final class SoftLoginFragmentSubcomponentImpl implements com.welderel.checkout.cart.CartModuleCC_BindSoftLoginFragment.SoftLoginFragmentSubcomponent {
    public final AppComponent component;

    public SoftLoginFragmentSubcomponentImpl(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        SoftLoginFragment softLoginFragment = (SoftLoginFragment) obj;
        // The fragment's Android injector comes from createMlRepository, the same source
        // ViewInjector3 uses for DalbeLixActivity's fragment injector.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(softLoginFragment, this.component.createMlRepository());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(softLoginFragment, this.component.mainViewModelFactoryProvider.get());
        // Base-class fields are set before the SoftLoginFragment fields below. Several component
        // methods, such as createCheckoutSharedPrefsHelper, createCheckoutFeatureFlagHelper and
        // getCheckoutLibraryHelper, are called again there, once per field.
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(softLoginFragment, this.component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(softLoginFragment, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(softLoginFragment, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(softLoginFragment, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(softLoginFragment, this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(softLoginFragment, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(softLoginFragment, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(softLoginFragment, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(softLoginFragment, this.component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(softLoginFragment, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(softLoginFragment, this.component.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(softLoginFragment, this.component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(softLoginFragment, this.component.getCheckoutFirebaseCrashlyticsHelper());
        // The soft-login analytics helper is assembled inline. providesSystemUtilHelper and
        // createCheckoutSharedPrefsHelper are each called twice, once for the
        // CheckoutBaseAnalyticsUtil and once directly, so whether both receive the same instance
        // depends on those methods.
        SoftLoginFragment_MembersInjector.injectCheckoutAnalyticsHelper(softLoginFragment, CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory.providesSoftLoginAnalyticsHelper(this.component.cartAnalyticsHelperModule, this.component.getShippingAnalyticsRepository(), this.component.createCheckoutFeatureFlagHelper(), this.component.createSessionHelper(), new com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil(com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(this.component.checkoutShippingModule), this.component.createCheckoutSharedPrefsHelper()), com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(this.component.checkoutShippingModule), this.component.createCheckoutSharedPrefsHelper()));
        SoftLoginFragment_MembersInjector.injectCheckoutLibraryHelper(softLoginFragment, this.component.createCheckoutLibraryHelper());
        SoftLoginFragment_MembersInjector.injectCatalystAuthRepository(softLoginFragment, this.component.createCatalystAuthRepository());
        SoftLoginFragment_MembersInjector.injectCheckoutBaseUrlUtilHelper(softLoginFragment, this.component.getCheckoutBaseUrlUtilHelper());
        SoftLoginFragment_MembersInjector.injectCheckoutFeatureFlagHelper(softLoginFragment, this.component.createCheckoutFeatureFlagHelper());
        SoftLoginFragment_MembersInjector.injectCheckoutSessionHelper(softLoginFragment, this.component.getCheckoutLibraryHelper());
        // The store is read from its provider on every inject, so its scoping is decided by the
        // component, not here.
        SoftLoginFragment_MembersInjector.injectStore(softLoginFragment, this.component.storeProvider.get());
    }
}
