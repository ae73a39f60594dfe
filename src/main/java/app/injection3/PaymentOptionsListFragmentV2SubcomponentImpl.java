/*
 * Fills a PaymentOptionsListFragmentV2's dependencies. inject() casts its Object argument and
 * hands off to injectPaymentOptionsListFragmentV2. That method sets the android injector from the
 * parent PaymentActivitySubcomponentImpl, then the members declared for BaseMvvmFragmentCC, then
 * those declared for PaymentOptionsListFragmentV2. Every value except the android injector comes
 * from appComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPaymentOptionsListFragmentV2;
import com.welderel.checkout.payment.di.PaymentModule_ProvidePaymentCustomToastFactory;
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2;
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2_MembersInjector;

public final class PaymentOptionsListFragmentV2SubcomponentImpl implements PaymentFragmentModule_BindPaymentOptionsListFragmentV2.PaymentOptionsListFragmentV2Subcomponent {
  public final AppComponent appComponent;

  public final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl;

  public PaymentOptionsListFragmentV2SubcomponentImpl(AppComponent appComponent,
      PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.paymentActivitySubcomponentImpl = paymentActivitySubcomponentImpl;
  }

  /**
   * Any argument that is not a PaymentOptionsListFragmentV2 throws ClassCastException before any
   * member is set.
   */
  @Override
  public void inject(Object arg0) {
    injectPaymentOptionsListFragmentV2((PaymentOptionsListFragmentV2) arg0);
  }

  private PaymentOptionsListFragmentV2 injectPaymentOptionsListFragmentV2(PaymentOptionsListFragmentV2 instance) {
    // The dispatching injector comes from the payment activity subcomponent, not appComponent, so
    // fragments inside this one resolve against the activity's factories.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.paymentActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
    // Each line's pairing decides which member gets which helper, and the pairings do not follow
    // matching names. For example, injectCoreUserProfileHelper gets
    // createCheckoutSharedPrefsHelper(), and injectSessionHelper gets getCheckoutLibraryHelper().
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
    // createCheckoutFeatureFlagHelper() and checkoutUtilityProvider.get() are called here a second
    // time, separately from the base-class calls above.
    PaymentOptionsListFragmentV2_MembersInjector.injectCheckoutFeatureFlagHelper(instance, this.appComponent.createCheckoutFeatureFlagHelper());
    PaymentOptionsListFragmentV2_MembersInjector.injectCheckoutPaymentsAnalyticsHelper(instance, this.appComponent.createPaymentAnalyticsHelper());
    PaymentOptionsListFragmentV2_MembersInjector.injectShippingAnalyticsHelper(instance, this.appComponent.shippingAnalyticsHelper());
    // The toast comes from the paymentModule factory method, with the checkout utility as its only
    // input besides the module.
    PaymentOptionsListFragmentV2_MembersInjector.injectPaymentCustomToast(instance, PaymentModule_ProvidePaymentCustomToastFactory.providePaymentCustomToast(appComponent.paymentModule, (CheckoutUtility) this.appComponent.checkoutUtilityProvider.get()));
    PaymentOptionsListFragmentV2_MembersInjector.injectStore(instance, (Store2) this.appComponent.storeProvider.get());
    PaymentOptionsListFragmentV2_MembersInjector.injectCheckoutSessionDataRepository(instance, (CheckoutSessionDataRepositoryInterface) this.appComponent.checkoutSessionDataRepositoryProvider.get());
    // Returns its argument, and inject() does not use the result.
    return instance;
  }
}
