/*
 * Injects a SoftLoginOtpFragment from AppComponent alone. The fragment's own injector is set
 * first. Next come the fields shared by checkout fragments through
 * BaseMvvmFragmentCC_MembersInjector, then three fields declared on SoftLoginOtpFragment. The cast
 * at the start checks the type, so any other object fails before a field is set.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindSoftLoginOtpFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment_MembersInjector;
import app.theme.StoreThemeResolver;

public final class SoftLoginOtpFragmentSubcomponentImpl implements CartModuleCC_BindSoftLoginOtpFragment.SoftLoginOtpFragmentSubcomponent {
  public final AppComponent appComponent;

  public SoftLoginOtpFragmentSubcomponentImpl(AppComponent AppComponent) {

    this.appComponent = AppComponent;
  }

  @Override
  public final void inject(Object instance) {
    SoftLoginOtpFragment fragment = (SoftLoginOtpFragment) instance;
    // Takes its injector from appComponent.createMlRepository(), not from a dependency holder
    // as CmrPuntosSplitV2 does.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.createMlRepository());
    // These fourteen base-class calls use the same sources as in CmrPuntosSplitV2SubcomponentImpl
    // and must stay aligned with that list when the base fragment changes.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(fragment,appComponent.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(fragment,appComponent.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(fragment,appComponent.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(fragment,appComponent.sessionCiamAnalyticsHelper());
    // Provider results are cast at the call site, so a provider yielding another type throws
    // ClassCastException during inject.
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(fragment,(CheckoutUtility) appComponent.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(fragment,appComponent.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(fragment,appComponent.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(fragment,appComponent.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(fragment,appComponent.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(fragment,appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(fragment,appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(fragment,(StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(fragment,appComponent.getCheckoutFirebaseCrashlyticsHelper());
    // Fields declared on SoftLoginOtpFragment. createCheckoutFeatureFlagHelper is called again
    // below, so that value is obtained separately from the base-class one above.
    SoftLoginOtpFragment_MembersInjector.injectCatalystAuthRepository(fragment,appComponent.createCatalystAuthRepository());
    SoftLoginOtpFragment_MembersInjector.injectCheckoutFeatureFlagHelper(fragment,appComponent.createCheckoutFeatureFlagHelper());
    // The value comes from createCheckoutLibraryHelper, a different AppComponent method from the
    // getCheckoutLibraryHelper used for the base-class session field.
    SoftLoginOtpFragment_MembersInjector.injectCheckoutLibraryHelper(fragment,appComponent.createCheckoutLibraryHelper());
  }

}
