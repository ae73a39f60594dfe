/*
 * Injects a CartFragmentCC entirely from the app component, with no per-fragment module. inject
 * works outward from the class hierarchy. It first sets the DaggerFragment injector, then every
 * field declared on BaseMvvmFragmentCC, then the cart fragment's own fields. Each value is either
 * pulled from a provider held by the app component or produced by one of its create or get
 * methods. Several values, such as the feature-flag helper and the preference helper factory, are
 * requested more than once for different fields.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;
import com.welderel.base.imageLoader.di.ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartFragmentCC;
import com.welderel.checkout.cart.CartFragmentCC_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindCartFragment;

public final class CartFragmentCCSubcomponentImpl implements CartModuleCC_BindCartFragment.CartFragmentCCSubcomponent {
  public final AppComponent appComponent;

  public CartFragmentCCSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object arg0) {
    CartFragmentCC instance = (CartFragmentCC) arg0;
    // Fills the DaggerFragment base field with what createMlRepository returns. DaggerFragment
    // hands that injector to child fragments that ask to be injected.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
    // The lines from here down to the Crashlytics helper fill fields declared on
    // BaseMvvmFragmentCC. They follow the same order as StoreMapCCFragmentSubcomponentImpl, so a
    // change to that base class's injection has to be mirrored in both files.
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
    // Cart-specific fields start here. The feature-flag helper comes from a second call to
    // createCheckoutFeatureFlagHelper rather than reusing the value given to the base-class field.
    CartFragmentCC_MembersInjector.injectCheckoutFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
    // The image loader is built on every injection from the app component's image loader module
    // and the Application object.
    CartFragmentCC_MembersInjector.injectImageLoader(instance, ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory.providesGlideImageLoader$base_module_release(appComponent.imageLoaderModule, appComponent.getApplication()));
    CartFragmentCC_MembersInjector.injectCheckoutSessionDataRepository(instance, (CheckoutSessionDataRepositoryInterface) appComponent.checkoutSessionDataRepositoryProvider.get());
    CartFragmentCC_MembersInjector.injectCheckoutNavigator(instance, appComponent.createCheckoutPreferenceHelper());
    CartFragmentCC_MembersInjector.injectFirebaseRemoteConfigManager(instance, appComponent.createCheckoutFirebaseRCManager());
    CartFragmentCC_MembersInjector.injectCartAnalyticsHelper(instance, appComponent.createCartAnalyticsHelper());
    // Store2 is cast from the raw storeProvider. If that provider is bound to another type,
    // injection fails here with ClassCastException.
    CartFragmentCC_MembersInjector.injectStore(instance, (Store2) appComponent.storeProvider.get());
  }
}
