/*
 * Fills a SpecialIntangiblesDetailsFragment in three layers: the DaggerFragment android injector,
 * then the BaseMvvmFragmentCC fields, then the BaseDeliveryOptionFragment fields. Every value
 * comes from the app component, either from a provider field or from a create or get method. The
 * first fifteen calls match WebViewFragmentInjector's inject one for one and in the same order. A
 * change to the shared base fields therefore needs the same change in both injectors.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindSpecialIntangiblesDetailsFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;
import app.theme.StoreThemeResolver;

public final class SpecialIntangiblesDetailsInjector
        implements CartModuleCC_BindSpecialIntangiblesDetailsFragment.SpecialIntangiblesDetailsFragmentSubcomponent {
    /**
     * The only state held; each inject call asks it again for every value.
     */
    public final AppComponent component;

    public SpecialIntangiblesDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The cast fails with ClassCastException for any type that is neither
        // SpecialIntangiblesDetailsFragment nor a subclass of it.
        SpecialIntangiblesDetailsFragment specialIntangiblesDetailsFragment = (SpecialIntangiblesDetailsFragment) instance;
        // Sets the injector that DaggerFragment uses to inject its child fragments, filled with
        // whatever createMlRepository returns.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(specialIntangiblesDetailsFragment, this.component.createMlRepository());
        // The view model factory, checkout utility and theme resolver come from provider fields;
        // the other values come from methods that are called again on each injection.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(specialIntangiblesDetailsFragment, (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(specialIntangiblesDetailsFragment, this.component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(specialIntangiblesDetailsFragment, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(specialIntangiblesDetailsFragment, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(specialIntangiblesDetailsFragment, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(specialIntangiblesDetailsFragment, (CheckoutUtility) this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(specialIntangiblesDetailsFragment, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(specialIntangiblesDetailsFragment, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(specialIntangiblesDetailsFragment, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(specialIntangiblesDetailsFragment, this.component.getCheckoutLibraryHelper());
        // createCheckoutFeatureFlagHelper is called here and again below for the delivery option
        // field; whether the two fields share one object depends on that method.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(specialIntangiblesDetailsFragment, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(specialIntangiblesDetailsFragment, this.component.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(specialIntangiblesDetailsFragment, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(specialIntangiblesDetailsFragment, this.component.getCheckoutFirebaseCrashlyticsHelper());
        // The last three calls fill the fields declared by BaseDeliveryOptionFragment, after all
        // the base MVVM fields are set.
        BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(specialIntangiblesDetailsFragment, this.component.createCheckoutFeatureFlagHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(specialIntangiblesDetailsFragment, this.component.shippingAnalyticsHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(specialIntangiblesDetailsFragment, this.component.provideCartHelper());
    }
}
