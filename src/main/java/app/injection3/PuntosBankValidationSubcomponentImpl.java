/*
 * Injects the payment validation fragment's dependencies. inject casts the object and passes it to
 * injectPuntosBankValidationFragmentV2, which sets fields in a fixed order. First comes the
 * Android injector through DaggerFragment's members injector, then the shared base fields through
 * BaseMvvmFragmentCC's members injector, and last the two fields set through the fragment's own
 * members injector. Values come from AppComponent, except the Android injector, which the
 * enclosing PaymentActivitySubcomponentImpl supplies.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPuntosBankValidationFragmentV2;
import com.welderel.checkout.payment.ui.PuntosBankValidationFragmentV2;
import com.welderel.checkout.payment.ui.PuntosBankValidationFragmentV2_MembersInjector;

public final class PuntosBankValidationSubcomponentImpl implements PaymentFragmentModule_BindPuntosBankValidationFragmentV2.PuntosBankValidationFragmentV2Subcomponent {
  public final AppComponent appComponent;
  /**
   * Supplies the dispatching injector set on the fragment; it is called again on each injection.
   */
  public final PaymentActivitySubcomponentImpl injectorHolder;

  public PuntosBankValidationSubcomponentImpl(AppComponent appComponent,
      PaymentActivitySubcomponentImpl injectorHolder) {

    this.appComponent = appComponent;
    this.injectorHolder = injectorHolder;
  }

  @Override
  public void inject(Object instance) {
    // An object of any other type throws ClassCastException, and the fragment returned by the
    // helper is ignored.
    injectPuntosBankValidationFragmentV2((PuntosBankValidationFragmentV2) instance);
  }

  private PuntosBankValidationFragmentV2 injectPuntosBankValidationFragmentV2(
      PuntosBankValidationFragmentV2 instance) {
    // The injector comes from the activity-level holder rather than AppComponent, so nested
    // fragments resolve through whatever that holder's map contains.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorHolder.dispatchingAndroidInjectorOfObject());

    // Provider-backed values, such as this factory, the checkout utility and the theme resolver,
    // are cast from Object, so those providers must yield the named types.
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
    // The feature flag helper is requested twice, here and for the fragment's own field below,
    // with a separate create call each time.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance,
        appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance,
        appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance,
        (StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance,
        appComponent.getCheckoutFirebaseCrashlyticsHelper());
    PuntosBankValidationFragmentV2_MembersInjector.injectCheckoutFeatureFlagHelper(instance,
        appComponent.createCheckoutFeatureFlagHelper());
    PuntosBankValidationFragmentV2_MembersInjector.injectCheckoutAnalyticsHelper(instance,
        appComponent.createPaymentAnalyticsHelper());
    return instance;
  }
}
