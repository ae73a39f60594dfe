/*
 * Injects a PseWebViewFragment with members of its DaggerFragment and BaseMvvmFragmentCC bases
 * only, so no member specific to the fragment class is set. The dispatching injector comes from
 * the payment activity subcomponent. Every helper, utility and theme resolver comes from the
 * AppComponent, either through a provider's get or through one of its create or get methods.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPseWebViewFragment;
import com.welderel.checkout.payment.ui.pse.PseWebViewFragment;

public final class PseWebViewSubcomponentImpl implements PaymentFragmentModule_BindPseWebViewFragment.PseWebViewFragmentSubcomponent {
  public final AppComponent component;

  /**
   * inject uses only dispatchingAndroidInjectorOfObject from this payment activity subcomponent.
   */
  public final PaymentActivitySubcomponentImpl module;

  public PseWebViewSubcomponentImpl(AppComponent component, PaymentActivitySubcomponentImpl module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    // A wrong argument type throws ClassCastException before any member is set.
    PseWebViewFragment pseWebViewFragment = ((PseWebViewFragment) object);
    // Fragments attached under this one are injected through the payment activity's dispatching
    // injector, so their bindings have to be registered there.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(pseWebViewFragment, module.dispatchingAndroidInjectorOfObject());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(pseWebViewFragment, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
    // SoftLoginValidateEmailSubcomponentImpl sets this same list of base members from the same
    // component sources, except for the android injector.
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(pseWebViewFragment, component.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(pseWebViewFragment, component.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(pseWebViewFragment, component.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(pseWebViewFragment, component.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(pseWebViewFragment, (CheckoutUtility) component.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(pseWebViewFragment, component.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(pseWebViewFragment, component.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(pseWebViewFragment, component.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(pseWebViewFragment, component.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(pseWebViewFragment, component.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(pseWebViewFragment, component.getCheckoutCommonAnalyticsHelper());
    // The provider's get returns Object, so the cast to StoreThemeResolver is needed before the
    // theme factory member is set.
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(pseWebViewFragment, (StoreThemeResolver) component.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(pseWebViewFragment, component.getCheckoutFirebaseCrashlyticsHelper());
  }
}
