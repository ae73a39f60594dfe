/*
 * Injects a StoreMapCCFragment from the app component alone, layer by layer through its class
 * hierarchy. The layers run from DaggerFragment to BaseMvvmFragmentCC, then
 * BaseDeliveryOptionFragment, then StoreMapCCFragment itself. Each layer's fields are filled by
 * that class's MembersInjector, in superclass-first order. No per-fragment module exists, so every
 * value comes from an app-component provider or factory method.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindStoreMapCCFragment;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment_MembersInjector;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;

public final class StoreMapCCFragmentSubcomponentImpl implements CartModuleCC_BindStoreMapCCFragment.StoreMapCCFragmentSubcomponent {
  public final AppComponent appComponent;

  public StoreMapCCFragmentSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object arg0) {
    StoreMapCCFragment instance = (StoreMapCCFragment) arg0;
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
    // These base-class fields repeat the sequence in CartFragmentCCSubcomponentImpl, so changes to
    // BaseMvvmFragmentCC injection must be made in both files.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, appComponent.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, appComponent.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, appComponent.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, appComponent.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) appComponent.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, appComponent.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, appComponent.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, appComponent.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, appComponent.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, appComponent.getCheckoutFirebaseCrashlyticsHelper());
    // BaseDeliveryOptionFragment fields sit between the base fields and StoreMapCCFragment's own.
    // The feature-flag helper is created a second time for this layer instead of being reused.
    BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
    BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, appComponent.shippingAnalyticsHelper());
    BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, appComponent.provideCartHelper());
    StoreMapCCFragment_MembersInjector.injectCheckoutBaseUrlUtilHelper(instance, appComponent.getCheckoutBaseUrlUtilHelper());
    // Store2 is cast from storeProvider, as in the cart fragment. A type mismatch surfaces as
    // ClassCastException during injection.
    StoreMapCCFragment_MembersInjector.injectStore(instance, (Store2) appComponent.storeProvider.get());
  }
}
