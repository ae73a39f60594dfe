/*
 * Fills the injectable fields of an address autocomplete fragment from the shared application
 * component. The single inject method casts its argument, then passes each dependency into the
 * generated members-injector helpers. It fills the Dagger fragment base and base MVVM fragment
 * fields first, then the two fields the autocomplete fragment declares itself. Dependencies come
 * either from provider fields on the component, read with get, or from its factory methods, called
 * once per injection.
 */
package app.injection3;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindAddressAutoCompleteFragment;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment_MembersInjector;

public final class AddressAutoCompleteInjector implements CartModuleCC_BindAddressAutoCompleteFragment.AddressAutoCompleteFragmentSubcomponent {

    /**
     * Shared application graph that every dependency handed to the fragment is looked up through;
     * it is final, so it stays the same for the life of this injector.
     */
    public final AppComponent component;

    public AddressAutoCompleteInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other object, so callers must pass only this
        // fragment type; a null passes the cast unchanged.
        AddressAutoCompleteFragment addressAutoCompleteFragment = (AddressAutoCompleteFragment) obj;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(addressAutoCompleteFragment, this.component.createMlRepository());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(addressAutoCompleteFragment, this.component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(addressAutoCompleteFragment, this.component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(addressAutoCompleteFragment, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(addressAutoCompleteFragment, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(addressAutoCompleteFragment, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(addressAutoCompleteFragment, this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(addressAutoCompleteFragment, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(addressAutoCompleteFragment, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(addressAutoCompleteFragment, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(addressAutoCompleteFragment, this.component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(addressAutoCompleteFragment, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(addressAutoCompleteFragment, this.component.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(addressAutoCompleteFragment, this.component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(addressAutoCompleteFragment, this.component.getCheckoutFirebaseCrashlyticsHelper());
        // The fragment's own feature flag field gets the result of a second
        // createCheckoutFeatureFlagHelper call, separate from the call that filled the base class
        // field above.
        AddressAutoCompleteFragment_MembersInjector.injectCheckoutFeatureFlagHelper(addressAutoCompleteFragment, this.component.createCheckoutFeatureFlagHelper());
        AddressAutoCompleteFragment_MembersInjector.injectPreSchedulingAnalyticsHelper(addressAutoCompleteFragment, this.component.createPreSchedulingAnalyticsHelper());
    }
}
