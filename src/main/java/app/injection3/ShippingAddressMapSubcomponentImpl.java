/*
 * Injects a shipping address map fragment in three stages, all from the held application
 * component: first the android injector, then the checkout base-class fields, then the fields the
 * map fragment declares itself. The zone manager helper is the one value assembled here from two
 * module factory calls rather than fetched whole.
 */
package app.injection3;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory;
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory;
import com.welderel.checkout.cart.CartModuleCC_BindShippingAddressMapFragment;
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment;
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment_MembersInjector;

public final class ShippingAddressMapSubcomponentImpl implements CartModuleCC_BindShippingAddressMapFragment.ShippingAddressMapFragmentSubcomponent {
  public ShippingAddressMapSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override public void inject(ShippingAddressMapFragment fragment) {
    // Set before the rest so the DaggerFragment base has it for injecting child fragments.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.createMlRepository());
    // The base-class members follow in the same order as in the other checkout fragment injectors,
    // so a change to the base class's fields means editing each of them alike.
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
    // Built inside out: providesCheckoutZoneHelper takes checkoutZoneHelperModule and
    // createCheckoutLibraryHelper, and its result is wrapped by providesCheckoutZoneManagerHelper
    // with the same module. Both calls run again on every injection.
    ShippingAddressMapFragment_MembersInjector.injectZoneManagerHelper(fragment, CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory.providesCheckoutZoneManagerHelper(appComponent.checkoutZoneHelperModule, CheckoutZoneHelperModule_ProvidesCheckoutZoneHelperFactory.providesCheckoutZoneHelper(appComponent.checkoutZoneHelperModule, appComponent.createCheckoutLibraryHelper())));
    // A second createCheckoutFeatureFlagHelper call fills the subclass field, separate from the
    // base-class value set above.
    ShippingAddressMapFragment_MembersInjector.injectCheckoutFeatureFlagHelper(fragment, appComponent.createCheckoutFeatureFlagHelper());
    ShippingAddressMapFragment_MembersInjector.injectShippingAnalyticsHelper(fragment, appComponent.shippingAnalyticsHelper());
    ShippingAddressMapFragment_MembersInjector.injectPreSchedulingAnalyticsHelper(fragment, appComponent.createPreSchedulingAnalyticsHelper());
    // The only subclass value read through a provider field, so its sharing depends on that
    // provider's get.
    ShippingAddressMapFragment_MembersInjector.injectCheckoutSessionDataRepository(fragment, appComponent.checkoutSessionDataRepositoryProvider.get());
  }

  /**
   * Set once in the constructor, and every injected value comes through it.
   */
  private final AppComponent appComponent;
}
