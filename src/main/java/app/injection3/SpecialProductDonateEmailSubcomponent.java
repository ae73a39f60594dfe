/*
 * Injects a special-product donate-email fragment from the application component alone. Only the
 * members injectors of DaggerFragment and BaseMvvmFragmentCC are called, so only fields those base
 * types declare get filled. These are the Android injector, the view-model factory, and a set of
 * checkout helper, analytics, logging, feature-flag, theme and crash-reporting objects drawn from
 * component providers and factory methods.
 */
package app.injection3;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductDonateEmailFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment;

public final class SpecialProductDonateEmailSubcomponent implements
    CartModuleCC_BindSpecialProductDonateEmailFragment.SpecialProductDonateEmailFragmentSubcomponent {
  public final AppComponent component;

  public SpecialProductDonateEmailSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
    SpecialProductDonateEmailFragment instance = (SpecialProductDonateEmailFragment) arg0;
    // The fragment's Android injector comes from component.createMlRepository(), which is called
    // on each inject.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.createMlRepository());
    // From here on every setter belongs to the BaseMvvmFragmentCC injector. Calls run one at a
    // time, so an exception stops every later assignment.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, component.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, component.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, component.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, component.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, component.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, component.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, component.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, component.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, component.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, component.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, component.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, component.getCheckoutCommonAnalyticsHelper());
    // Only the view-model factory, the checkout utility and this theme object come through
    // providers. The other helpers come from component methods called during this inject.
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, component.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, component.getCheckoutFirebaseCrashlyticsHelper());
  }

}
