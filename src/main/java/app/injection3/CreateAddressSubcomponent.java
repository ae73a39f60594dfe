/*
 * Injects a CreateAddressFragment by assigning its members layer by layer. The DaggerFragment
 * injector field comes first, then the BaseMvvmFragmentCC fields shared by checkout screens, then
 * the fields specific to address creation. Every value is pulled from the single AppComponent
 * passed to the constructor. Some come through create or get methods, others through providers
 * whose Object result is cast. No argument reads the fragment, so the fragment is only written to.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindCreateAddressFragment;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment_MembersInjector;

import app.theme.StoreThemeResolver;

public final class CreateAddressSubcomponent implements CartModuleCC_BindCreateAddressFragment.CreateAddressFragmentSubcomponent {
    public final AppComponent appComponent;

    public CreateAddressSubcomponent(AppComponent appComponent) {

        this.appComponent = appComponent;
    }

    /**
     * A wrong type fails with ClassCastException before any member is written. The helper's
     * returned fragment is discarded.
     */
    @Override
    public final void inject(Object instance) {
        injectCreateAddressFragment((CreateAddressFragment) instance);
    }

    private CreateAddressFragment injectCreateAddressFragment(CreateAddressFragment instance) {
        // This is the DaggerFragment layer. It is set before the BaseMvvmFragmentCC layer below,
        // so members go from the most general injector class to the most specific.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, appComponent.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, appComponent.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, appComponent.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, appComponent.sessionCiamAnalyticsHelper());
        // Provider results come back as Object, so each is cast to its declared type. A provider
        // holding another type would throw ClassCastException here.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, ((CheckoutUtility) appComponent.checkoutUtilityProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, appComponent.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, appComponent.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, appComponent.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, appComponent.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, appComponent.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, ((StoreThemeResolver) appComponent.storeThemeResolverProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, appComponent.getCheckoutFirebaseCrashlyticsHelper());
        // The feature flag helper is requested a second time for the subclass field. It uses its
        // own call rather than reusing the base-class value.
        CreateAddressFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
        CreateAddressFragment_MembersInjector.injectShippingAnalyticsHelper(instance, appComponent.shippingAnalyticsHelper());
        CreateAddressFragment_MembersInjector.injectCheckoutBaseUrlUtilHelper(instance, appComponent.getCheckoutBaseUrlUtilHelper());
        return instance;
    }
}
