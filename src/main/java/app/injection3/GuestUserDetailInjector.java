/*
 * Injects a GuestUserDetailFragment. It fills the Android injector slot first, then the fields of
 * the base MVVM checkout fragment, and last the fragment's own feature flag helper. Every value
 * comes from the single AppComponent given at construction, either through one of its providers or
 * one of its create or get methods. The base fields are set before the subclass field, so the
 * subclass members injector runs last.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindGuestUserDetailFragment;
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment;
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment_MembersInjector;

public final class GuestUserDetailInjector implements CartModuleCC_BindGuestUserDetailFragment.GuestUserDetailFragmentSubcomponent {
    public final AppComponent component;

    public GuestUserDetailInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // Any object other than a GuestUserDetailFragment throws ClassCastException before
        // anything is injected.
        GuestUserDetailFragment fragment = (GuestUserDetailFragment) o;
        // Fills the support DaggerFragment's injector slot, which DaggerFragment uses to inject
        // its child fragments, with the result of createMlRepository.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.component.createMlRepository());
        // Provider values are untyped, so each one is cast to the parameter type. A binding of
        // another type fails with ClassCastException, and any fields set before that point stay
        // set.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(fragment, this.component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(fragment, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(fragment, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(fragment, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(fragment, (CheckoutUtility) this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(fragment, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(fragment, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(fragment, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(fragment, this.component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(fragment, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(fragment, this.component.getCheckoutCommonAnalyticsHelper());
        // The theme resolver comes from the AppComponent's provider, the same source
        // ReservationAlertPopUpDialogInjector uses for its dialog.
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(fragment, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(fragment, this.component.getCheckoutFirebaseCrashlyticsHelper());
        // createCheckoutFeatureFlagHelper is called a second time here: once for the base class
        // field and once for the subclass field. Whether both fields hold one shared instance
        // depends on that method.
        GuestUserDetailFragment_MembersInjector.injectCheckoutFeatureFlagHelper(fragment, this.component.createCheckoutFeatureFlagHelper());
    }
}
