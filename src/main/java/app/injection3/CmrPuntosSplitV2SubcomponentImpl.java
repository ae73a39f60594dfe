/*
 * Injects a CmrPuntosSplitV2 fragment in three stages: the child injector from the payment
 * subcomponent, then the fields shared by checkout fragments through
 * BaseMvvmFragmentCC_MembersInjector, then the fields declared on this fragment. Only the child
 * injector depends on PaymentActivitySubcomponentImpl. Every other value comes from AppComponent,
 * either through a provider's get() or through one of its helper methods.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindCmrPuntosSplitV2;
import com.welderel.checkout.payment.ui.CmrPuntosSplitV2;
import com.welderel.checkout.payment.ui.CmrPuntosSplitV2_MembersInjector;
import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

public final class CmrPuntosSplitV2SubcomponentImpl implements PaymentFragmentModule_BindCmrPuntosSplitV2.CmrPuntosSplitV2Subcomponent {
  public final AppComponent appComponent;

  public final PaymentActivitySubcomponentImpl dataProvider;

  public CmrPuntosSplitV2SubcomponentImpl(AppComponent AppComponent, PaymentActivitySubcomponentImpl dependencyHolder) {

    this.appComponent = AppComponent;
    this.dataProvider = dependencyHolder;
  }

  @Override
  public final void inject(Object instance) {
    CmrPuntosSplitV2 fragment = (CmrPuntosSplitV2) instance;
    // A new DispatchingAndroidInjector is built on each inject from the payment subcomponent's
    // injector map, so this fragment's children resolve through that map. The string-keyed map is
    // empty.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) dataProvider.buildInjectorMap(), java.util.Collections.emptyMap()));
    // This run of base-class injections uses the same list and the same sources as
    // SoftLoginOtpFragmentSubcomponentImpl; keep the two in step when the shared base gains or
    // changes a field.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(fragment,appComponent.createCheckoutSharedPrefsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(fragment,appComponent.createSessionHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(fragment,appComponent.createCheckoutFirebaseRCManager());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(fragment,appComponent.sessionCiamAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(fragment,(CheckoutUtility) appComponent.checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(fragment,appComponent.getCheckoutUtilityHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(fragment,appComponent.getCheckoutLoggerHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(fragment,appComponent.createCheckoutPreferenceHelper());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(fragment,appComponent.getCheckoutLibraryHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(fragment,appComponent.createCheckoutFeatureFlagHelper());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(fragment,appComponent.getCheckoutCommonAnalyticsHelper());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(fragment,(StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(fragment,appComponent.getCheckoutFirebaseCrashlyticsHelper());

    // Fields declared on CmrPuntosSplitV2 itself. createCheckoutFeatureFlagHelper is called a
    // second time here, so this field and the base-class feature-flag field each get their own
    // call's result.
    CmrPuntosSplitV2_MembersInjector.injectShippingAnalyticsHelper(fragment,appComponent.shippingAnalyticsHelper());
    CmrPuntosSplitV2_MembersInjector.injectPaymentAnalyticsHelper(fragment,appComponent.createPaymentAnalyticsHelper());
    CmrPuntosSplitV2_MembersInjector.injectCheckoutFeatureFlagHelper(fragment,appComponent.createCheckoutFeatureFlagHelper());
    // The store is cast to Store2, so storeProvider must yield that type or inject fails with
    // ClassCastException.
    CmrPuntosSplitV2_MembersInjector.injectStore(fragment,(Store2) appComponent.storeProvider.get());
  }

}
