/*
 * Fills a PaymentTermsWebViewFragment's dependencies. inject() casts its argument and hands off to
 * injectPaymentTermsWebViewFragment. That method sets the android injector from the parent
 * PaymentActivitySubcomponentImpl and then only the members declared for BaseMvvmFragmentCC, each
 * taken from appComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPaymentTermsWebViewFragment;
import com.welderel.checkout.payment.ui.PaymentTermsWebViewFragment;

public final class PaymentTermsWebViewSubcomponent implements PaymentFragmentModule_BindPaymentTermsWebViewFragment.PaymentTermsWebViewFragmentSubcomponent {
  public final AppComponent appComponent;

  public final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl;

  public PaymentTermsWebViewSubcomponent(AppComponent appComponent,
      PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.paymentActivitySubcomponentImpl = paymentActivitySubcomponentImpl;
  }

  /**
   * Any argument that is not a PaymentTermsWebViewFragment throws ClassCastException before any
   * member is set.
   */
  @Override
  public void inject(Object arg0) {
    injectPaymentTermsWebViewFragment((PaymentTermsWebViewFragment) arg0);
  }

  private PaymentTermsWebViewFragment injectPaymentTermsWebViewFragment(
      PaymentTermsWebViewFragment instance) {
    // Taken from the payment activity subcomponent, so fragments nested in this one are injected
    // with that activity's factories.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.paymentActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
    // Keep each pairing as written, because the injector method on each line decides the target
    // member. For example, injectCheckoutSharedPrefsHelper gets createSessionHelper(), and
    // injectCheckoutNavigatorHelper gets createCheckoutPreferenceHelper().
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, this.appComponent.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, this.appComponent.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, this.appComponent.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, this.appComponent.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) this.appComponent.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, this.appComponent.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, this.appComponent.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, this.appComponent.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, this.appComponent.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, this.appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, this.appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) this.appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, this.appComponent.getCheckoutFirebaseCrashlyticsHelper());
    // Returns its argument, and inject() ignores it.
    return instance;
  }
}
