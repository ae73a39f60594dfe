/*
 * Fills a SpecialNoviosDetailsFragment from the AppComponent alone. inject casts the object and
 * calls injectSpecialNoviosDetailsFragment, which sets the Android injector first, then the
 * BaseMvvmFragmentCC fields, then the three BaseDeliveryOptionFragment fields. The base block
 * matches the one in PuntosBankValidationSubcomponentImpl call for call, so a change to which
 * value a base field gets has to be made in both places to keep them alike.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindSpecialNoviosDetailsFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;

public final class SpecialNoviosDetailsSubcomponentImpl implements CartModuleCC_BindSpecialNoviosDetailsFragment.SpecialNoviosDetailsFragmentSubcomponent {
  /**
   * The only dependency source; unlike the payment fragment's injector, no activity-level holder
   * is kept.
   */
  public final AppComponent appComponent;

  public SpecialNoviosDetailsSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException, and the helper's return value is unused.
    injectSpecialNoviosDetailsFragment((SpecialNoviosDetailsFragment) instance);
  }

  private SpecialNoviosDetailsFragment injectSpecialNoviosDetailsFragment(
      SpecialNoviosDetailsFragment instance) {
    // The Android injector comes from createMlRepository on AppComponent, not from an activity
    // subcomponent, so nested fragments dispatch through whatever that method returns.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance,
        (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance,
        appComponent.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance,
        appComponent.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance,
        appComponent.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance,
        appComponent.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance,
        (CheckoutUtility) appComponent.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance,
        appComponent.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance,
        appComponent.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance,
        appComponent.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance,
        appComponent.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance,
        appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance,
        appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance,
        (StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance,
        appComponent.getCheckoutFirebaseCrashlyticsHelper());
    // The feature flag helper is also set in the base block above, and each of the two uses makes
    // its own create call.
    BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance,
        appComponent.createCheckoutFeatureFlagHelper());
    BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance,
        appComponent.shippingAnalyticsHelper());
    // Last of the three delivery-option fields; the returned fragment is the same object that was
    // passed in.
    BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, appComponent.provideCartHelper());
    return instance;
  }
}
