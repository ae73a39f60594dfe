/*
 * Injects a DispatchDateAndTimeFragment by setting its fields layer by layer. It sets the
 * DaggerFragment android injector first, then the BaseMvvmFragmentCC dependencies, then the
 * BaseDeliveryOptionFragment ones, and last the fragment's own date and price formatters. Every
 * value comes from appComponent, the only state this class keeps, so one instance can inject any
 * number of fragments.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindDispatchDateAndTimeFragment;
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment_MembersInjector;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;

import core.mobile.common.DateFormatter;

public final class DispatchDateAndTimeFragmentSubcomponentImpl implements CartModuleCC_BindDispatchDateAndTimeFragment.DispatchDateAndTimeFragmentSubcomponent {

  public final AppComponent appComponent;

  public DispatchDateAndTimeFragmentSubcomponentImpl(
      AppComponent appComponent) {
    this.appComponent = appComponent;

  }

  @Override
  public void inject(Object fragment) {
    // The cast means only DispatchDateAndTimeFragment instances are accepted; anything else throws
    // ClassCastException before any field is set.
    injectDispatchDateAndTimeFragment((DispatchDateAndTimeFragment) fragment);
  }

  public final DispatchDateAndTimeFragment injectDispatchDateAndTimeFragment(
      DispatchDateAndTimeFragment instance) {
    // Base-class fields are set before subclass fields. The android injector given to the fragment
    // is whatever appComponent.createMlRepository() returns, and that method is called once per
    // injected fragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    // Each injector method takes the argument on its line by type. When changing one, match the
    // type the appComponent call returns, since the helper names on the two sides of these lines
    // differ.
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
    // createCheckoutFeatureFlagHelper is called a second time here for the delivery-option layer's
    // own field. Whether both fields share one object depends on what that method returns.
    BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
    BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, appComponent.shippingAnalyticsHelper());
    BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, appComponent.provideCartHelper());
    // The DateFormatter comes from loggerRepositoryProvider, and the cast throws at runtime if
    // that provider yields any other type.
    DispatchDateAndTimeFragment_MembersInjector.injectDateFormatter(instance, (DateFormatter) appComponent.loggerRepositoryProvider.get());
    // The payment converter module builds the price formatter on each injection, from the object
    // createCheckoutSharedPrefsHelper returns.
    DispatchDateAndTimeFragment_MembersInjector.injectPriceFormatter(instance, PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(appComponent.paymentConverterModule, appComponent.createCheckoutSharedPrefsHelper()));
    return instance;
  }
}
