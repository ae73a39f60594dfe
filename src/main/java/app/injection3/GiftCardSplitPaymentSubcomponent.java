/*
 * Injector for GiftCardSplitPaymentFragmentV2 that draws on two components. The payment activity
 * component supplies the dispatching injector used for the fragment's children, and the app
 * component supplies every other member. inject casts the instance and fills the DaggerFragment,
 * BaseMvvmFragmentCC and fragment-specific fields, in that order.
 */
package app.injection3;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindGiftCardSplitPaymentFragmentV2;
import com.welderel.checkout.payment.ui.split.GiftCardSplitPaymentFragmentV2;
import com.welderel.checkout.payment.ui.split.GiftCardSplitPaymentFragmentV2_MembersInjector;

public final class GiftCardSplitPaymentSubcomponent implements PaymentFragmentModule_BindGiftCardSplitPaymentFragmentV2.GiftCardSplitPaymentFragmentV2Subcomponent {
  public final AppComponent appComponent;

  /**
   * Kept so the fragment's AndroidInjector field is set to this activity component's dispatching
   * injector.
   */
  public final PaymentActivitySubcomponentImpl activityComponent;

  public GiftCardSplitPaymentSubcomponent(AppComponent appComponent,
      PaymentActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    // A non-matching object makes this cast throw ClassCastException.
    injectGiftCardSplitPaymentFragmentV2((GiftCardSplitPaymentFragmentV2) instance);
  }

  private GiftCardSplitPaymentFragmentV2 injectGiftCardSplitPaymentFragmentV2(
      GiftCardSplitPaymentFragmentV2 instance) {
    // Members are set in class-hierarchy order. This call with activityComponent.dispatchingAndroidInjectorOfObject()
    // comes first, then the BaseMvvmFragmentCC members, then the fragment's own three.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjectorOfObject());
    // Values are fetched on each inject call, by calling get() on provider fields and by calling
    // create and get methods, so each fragment receives what those calls return at that moment.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, appComponent.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, appComponent.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, appComponent.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, appComponent.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, appComponent.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, appComponent.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, appComponent.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, appComponent.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, appComponent.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, appComponent.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, appComponent.getCheckoutFirebaseCrashlyticsHelper());
    GiftCardSplitPaymentFragmentV2_MembersInjector.injectCheckoutAnalyticsHelper(instance, appComponent.createPaymentAnalyticsHelper());
    // createCheckoutFeatureFlagHelper is called a second time here, so the base-class field and
    // the fragment's own field receive the results of separate calls.
    GiftCardSplitPaymentFragmentV2_MembersInjector.injectCheckoutFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
    // The store comes from the app component's storeProvider, not from the activity component.
    GiftCardSplitPaymentFragmentV2_MembersInjector.injectStore(instance, appComponent.storeProvider.get());
    return instance;
  }
}
