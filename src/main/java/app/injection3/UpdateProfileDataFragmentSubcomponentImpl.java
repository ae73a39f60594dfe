/*
 * Injects an update-profile-data fragment in three layers. It first sets the DaggerFragment
 * android injector, then the fields of the BaseMvvmFragmentCC base class, then the fragment's own
 * three fields. Every value comes from the app component, either through one of its providers or
 * through one of its create and get methods.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindUpdateProfileDataFragment;
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment;
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment_MembersInjector;

public final class UpdateProfileDataFragmentSubcomponentImpl implements CartModuleCC_BindUpdateProfileDataFragment.UpdateProfileDataFragmentSubcomponent {
  /**
   * Sole source of every injected value; this injector holds no module and no parent scope.
   */
  public final AppComponent component;

  public UpdateProfileDataFragmentSubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    // Any argument that is not an UpdateProfileDataFragment throws ClassCastException before any
    // field is set.
    UpdateProfileDataFragment instance = (UpdateProfileDataFragment) o;
    // DaggerFragment's android injector is filled from createMlRepository, so that method's result
    // must fit the injector type the setter takes.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.createMlRepository());
    // Each base-class setter is given the result of its own app component call, evaluated in the
    // order written here.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, component.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, component.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, component.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, component.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) component.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, component.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, component.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, component.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, component.getCheckoutLibraryHelper());
    // createCheckoutFeatureFlagHelper is called again below for the fragment's own feature flag
    // field; whether both fields get one object depends on that method.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, component.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, component.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) component.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, component.getCheckoutFirebaseCrashlyticsHelper());
    // The fragment's own fields are set last, after all the base-class fields.
    UpdateProfileDataFragment_MembersInjector.injectCatalystAuthRepository(instance, component.createCatalystAuthRepository());
    UpdateProfileDataFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, component.createCheckoutFeatureFlagHelper());
    UpdateProfileDataFragment_MembersInjector.injectCheckoutLibraryHelper(instance, component.createCheckoutLibraryHelper());
  }
}
