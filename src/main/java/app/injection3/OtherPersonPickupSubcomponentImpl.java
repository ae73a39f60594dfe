/*
 * Injects an other-person pickup fragment by setting only the fields its checkout base class
 * declares, with no subclass members set here. All fifteen values are read from the held
 * application component. The order matches the base-class portion of the other checkout fragment
 * injectors, so a change to the base-class fields needs the same edit in each of them.
 */
package app.injection3;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindOtherPersonPickupFragment;
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment;

public final class OtherPersonPickupSubcomponentImpl implements CartModuleCC_BindOtherPersonPickupFragment.OtherPersonPickupFragmentSubcomponent {
  public OtherPersonPickupSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override public void inject(OtherPersonPickupFragment fragment) {
    // The android injector comes first so that the DaggerFragment base has it when dispatching
    // injection to child fragments.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.createMlRepository());
    // The view model factory, checkout utility and theme resolver come through provider fields via
    // get; the remaining helpers come from component methods called afresh on every injection.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(fragment, appComponent.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(fragment, appComponent.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(fragment, appComponent.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(fragment, appComponent.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(fragment, appComponent.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(fragment, appComponent.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(fragment, appComponent.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(fragment, appComponent.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(fragment, appComponent.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(fragment, appComponent.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(fragment, appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(fragment, appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(fragment, appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(fragment, appComponent.getCheckoutFirebaseCrashlyticsHelper());
  }

  /**
   * Assigned once in the constructor and read by every inject call.
   */
  private final AppComponent appComponent;
}
