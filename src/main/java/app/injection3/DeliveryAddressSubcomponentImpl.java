/*
 * Injects a delivery address fragment in one pass, with every dependency drawn from the
 * application component. The base-class fields are set first through
 * BaseMvvmFragmentCC_MembersInjector, in the same sequence the other checkout fragment injectors
 * use. The three DeliveryAddressFragment_MembersInjector calls then set the fields this fragment
 * adds.
 */
package app.injection3;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindDeliveryAddressFragment;
import com.welderel.checkout.shipping.address.DeliveryAddressFragment;
import com.welderel.checkout.shipping.address.DeliveryAddressFragment_MembersInjector;

public final class DeliveryAddressSubcomponentImpl implements CartModuleCC_BindDeliveryAddressFragment.DeliveryAddressFragmentSubcomponent {
  public DeliveryAddressSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override public void inject(DeliveryAddressFragment fragment) {
    // The android injector is set first, from createMlRepository, so the DaggerFragment base has
    // it when injecting child fragments.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.createMlRepository());
    // Members reached through a provider field go through get, while the other values come from
    // component methods that are called directly, once per injection.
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
    // The feature flag helper is fetched again here for the subclass field, through a separate
    // createCheckoutFeatureFlagHelper call from the base-class one above.
    DeliveryAddressFragment_MembersInjector.injectCheckoutFeatureFlagHelper(fragment, appComponent.createCheckoutFeatureFlagHelper());
    DeliveryAddressFragment_MembersInjector.injectShippingAnalyticsHelper(fragment, appComponent.shippingAnalyticsHelper());
    DeliveryAddressFragment_MembersInjector.injectPreSchedulingAnalyticsHelper(fragment, appComponent.createPreSchedulingAnalyticsHelper());
  }

  /**
   * Assigned once in the constructor and the only source for every value injected above.
   */
  private final AppComponent appComponent;
}
