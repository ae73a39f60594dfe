/*
 * Injects a SpecialProductDonateFragment in three layers: the DaggerFragment injector field, the
 * BaseMvvmFragmentCC members shared by checkout screens, and the BaseDeliveryOptionFragment
 * members. The fragment class gets no injector of its own, so the delivery-option members are the
 * most specific ones set. Every value is read from the AppComponent kept at construction, either
 * from create or get methods or from providers whose Object result is cast. No argument reads the
 * fragment.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductDonateFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;

import app.theme.StoreThemeResolver;

public final class SpecialProductDonateSubcomponent implements CartModuleCC_BindSpecialProductDonateFragment.SpecialProductDonateFragmentSubcomponent {
    public final AppComponent appComponent;

    public SpecialProductDonateSubcomponent(AppComponent appComponent) {

        this.appComponent = appComponent;
    }


    /**
     * Casting fails with ClassCastException for any other type, before a single member is set. The
     * helper's return value goes unused.
     */
    @Override
    public final void inject(Object instance) {
        injectSpecialProductDonateFragment((SpecialProductDonateFragment) instance);
    }

    private SpecialProductDonateFragment injectSpecialProductDonateFragment(SpecialProductDonateFragment instance) {
        // Layers go from the most general injector class to the most specific, starting with the
        // DaggerFragment field.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, appComponent.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, appComponent.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, appComponent.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, appComponent.sessionCiamAnalyticsHelper());
        // Providers yield Object, so this utility and, below, the theme resolver are cast. A
        // mismatched provider value throws ClassCastException.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, ((CheckoutUtility) appComponent.checkoutUtilityProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, appComponent.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, appComponent.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, appComponent.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, appComponent.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, appComponent.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, ((StoreThemeResolver) appComponent.storeThemeResolverProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, appComponent.getCheckoutFirebaseCrashlyticsHelper());
        // This layer calls createCheckoutFeatureFlagHelper again instead of reusing the value
        // given to the base layer.
        BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, appComponent.shippingAnalyticsHelper());
        // The cart helper is the last member set; the fragment is returned with all three layers
        // filled.
        BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, appComponent.provideCartHelper());
        return instance;
    }
}
