/*
 * Injects a SoftLoginValidateEmailFragment in three stages. First the DaggerFragment android
 * injector, then the BaseMvvmFragmentCC members, then two members of the fragment itself: a
 * feature flag helper and a soft login analytics helper. Every value comes from the AppComponent
 * or a module it holds, because this subcomponent keeps no other parent or module.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindSoftLoginValidateFragment;
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory;
import com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment_MembersInjector;
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory;
import app.theme.StoreThemeResolver;

public final class SoftLoginValidateEmailSubcomponentImpl implements CartModuleCC_BindSoftLoginValidateFragment.SoftLoginValidateEmailFragmentSubcomponent {
  public final AppComponent component;

  public SoftLoginValidateEmailSubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    // Casting first means a wrong argument fails before any member is set.
    SoftLoginValidateEmailFragment softLoginValidateEmailFragment = ((SoftLoginValidateEmailFragment) object);
    // The android injector here is whatever createMlRepository returns. The PSE web view injector
    // takes a payment activity's dispatching injector instead.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(softLoginValidateEmailFragment, component.createMlRepository());
    // This base list matches the one in PseWebViewSubcomponentImpl member for member and source
    // for source.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(softLoginValidateEmailFragment, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(softLoginValidateEmailFragment, component.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(softLoginValidateEmailFragment, component.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(softLoginValidateEmailFragment, component.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(softLoginValidateEmailFragment, component.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(softLoginValidateEmailFragment, (CheckoutUtility) component.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(softLoginValidateEmailFragment, component.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(softLoginValidateEmailFragment, component.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(softLoginValidateEmailFragment, component.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(softLoginValidateEmailFragment, component.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(softLoginValidateEmailFragment, component.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(softLoginValidateEmailFragment, component.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(softLoginValidateEmailFragment, (StoreThemeResolver) component.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(softLoginValidateEmailFragment, component.getCheckoutFirebaseCrashlyticsHelper());
    // createCheckoutFeatureFlagHelper is called for this member, for the base feature flag member
    // above, and again as an analytics argument below. Whether these receive one instance depends
    // on that method.
    SoftLoginValidateEmailFragment_MembersInjector.injectCheckoutFeatureFlagHelper(softLoginValidateEmailFragment, component.createCheckoutFeatureFlagHelper());
    // cartAnalyticsHelperModule builds the analytics helper from the shipping analytics
    // repository, the feature flag and session helpers, and a new CheckoutBaseAnalyticsUtil made
    // from the system util helper and the shared prefs helper. It then takes that system util
    // helper and shared prefs helper again as separate arguments. The system util helper is
    // requested twice from checkoutShippingModule rather than held in a local.
    SoftLoginValidateEmailFragment_MembersInjector.injectCheckoutAnalyticsHelper(softLoginValidateEmailFragment, CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory.providesSoftLoginAnalyticsHelper(component.cartAnalyticsHelperModule, component.getShippingAnalyticsRepository(), component.createCheckoutFeatureFlagHelper(), component.createSessionHelper(), new CheckoutBaseAnalyticsUtil(CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(component.checkoutShippingModule), component.createCheckoutSharedPrefsHelper()), CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(component.checkoutShippingModule), component.createCheckoutSharedPrefsHelper()));
  }
}
