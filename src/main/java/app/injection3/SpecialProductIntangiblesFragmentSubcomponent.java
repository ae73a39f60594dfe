/*
 * Injects a SpecialProductIntangiblesFragment entirely from one AppComponent. inject(Object) casts
 * and delegates to the private method. That method installs the fragment's Dagger Android injector
 * and then sets the checkout base-fragment members through BaseMvvmFragmentCC_MembersInjector.
 * Some members come from shared providers read with get() and a cast, and others from create or
 * get methods on AppComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductIntangiblesFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment;

public final class SpecialProductIntangiblesFragmentSubcomponent implements CartModuleCC_BindSpecialProductIntangiblesFragment.SpecialProductIntangiblesFragmentSubcomponent {


    public final AppComponent appComponent;

    public SpecialProductIntangiblesFragmentSubcomponent(
            AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object arg0) {
        // A non-SpecialProductIntangiblesFragment argument fails the cast with ClassCastException.
        injectSpecialProductIntangiblesFragment((SpecialProductIntangiblesFragment) arg0);
    }

    private SpecialProductIntangiblesFragment injectSpecialProductIntangiblesFragment(
            SpecialProductIntangiblesFragment instance) {
        // createMlRepository() on AppComponent supplies the fragment's own injector, which is
        // installed before any base-fragment member.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(
                instance, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());

        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(
                instance, appComponent.createCheckoutSharedPrefsHelper());

        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, appComponent.createSessionHelper());

        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, appComponent.createCheckoutFirebaseRCManager());

        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(
                instance, appComponent.sessionCiamAnalyticsHelper());

        // CheckoutUtility is a shared binding cast from its provider, while the utility helper on
        // the next line comes from a getter on AppComponent.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance,(CheckoutUtility) appComponent.checkoutUtilityProvider.get());

        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance,appComponent.getCheckoutUtilityHelper());

        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance,appComponent.getCheckoutLoggerHelper());

        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, appComponent.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, appComponent.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, appComponent.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
        // The Crashlytics helper is the last member set. The instance is then returned, although
        // inject(Object) does not use the return value.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, appComponent.getCheckoutFirebaseCrashlyticsHelper());
        return instance;
    }
}
