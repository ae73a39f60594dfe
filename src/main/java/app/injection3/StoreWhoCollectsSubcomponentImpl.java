/*
 * Fills the injected members of a StoreWhoCollectsFragment, taking every value from the
 * AppComponent this subcomponent was built with. inject sets the DaggerFragment injector first,
 * then the members declared by BaseMvvmFragmentCC, and last the fragment's own cart helper, so the
 * base-class members are in place before the subclass member. Values come either from provider
 * fields, whose get results are cast to the expected type, or from AppComponent methods called
 * once per inject.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindStoreWhoCollectsFragment;
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment;
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment_MembersInjector;

public final class StoreWhoCollectsSubcomponentImpl implements CartModuleCC_BindStoreWhoCollectsFragment.StoreWhoCollectsFragmentSubcomponent {
  /**
   * The only dependency of this subcomponent; every value handed to the fragment is read from it.
   */
  public final AppComponent appComponent;

  public StoreWhoCollectsSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object _instance) {
    // Any object other than a StoreWhoCollectsFragment fails this cast with ClassCastException
    // before any member is set.
    StoreWhoCollectsFragment instance = (StoreWhoCollectsFragment) _instance;

    // The fragment's Android injector is the result of createMlRepository, set before the
    // view-model members.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());

    // This is the same mainViewModelFactoryProvider that fills MyCartActivity's viewModelFactory
    // in ActivityInjectorComponent.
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

    // The only setter from the fragment's own members injector. It runs after all the base-class
    // setters.
    StoreWhoCollectsFragment_MembersInjector.injectCartHelper(instance, appComponent.provideCartHelper());
  }
}
