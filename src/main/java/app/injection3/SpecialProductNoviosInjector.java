/*
 * Injects SpecialProductNoviosFragment by calling the DaggerFragment and BaseMvvmFragmentCC
 * MembersInjector helpers in turn. Through them the fragment receives its Android injector and the
 * checkout fields that its base class holds. Every value comes from the held app component, either
 * from a provider whose result is cast to the expected type or from a factory method called once
 * per field.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductNoviosFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment;
import app.theme.StoreThemeResolver;

public final class SpecialProductNoviosInjector implements CartModuleCC_BindSpecialProductNoviosFragment.SpecialProductNoviosFragmentSubcomponent {
  public final AppComponent component;

  public SpecialProductNoviosInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Any other object fails here with ClassCastException before any helper runs.
    SpecialProductNoviosFragment target = (SpecialProductNoviosFragment) instance;
    // The fragment's Android injector is whatever the app component's createMlRepository returns.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(target,
        this.component.createMlRepository());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(target,
        (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(target,
        this.component.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(target,
        this.component.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(target,
        this.component.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(target,
        this.component.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(target,
        (CheckoutUtility) this.component.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(target,
        this.component.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(target,
        this.component.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(target,
        this.component.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(target,
        this.component.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(target,
        this.component.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(target,
        this.component.getCheckoutCommonAnalyticsHelper());
    // The theme resolver comes from a provider, as do the view model factory and checkout utility;
    // every other base field here comes from a factory or getter method on the app component.
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(target,
        (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(target,
        this.component.getCheckoutFirebaseCrashlyticsHelper());
  }
}
