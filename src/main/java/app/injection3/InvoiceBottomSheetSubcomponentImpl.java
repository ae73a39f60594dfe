/*
 * Injects an InvoiceBottomSheet in two stages: first the members its bottom-sheet base types
 * declare (child fragment injector and view model factory), then the sheet's own helpers. The
 * child injector map comes from the PaymentActivitySubcomponentImpl this injector was built with.
 * Every other value comes from the AppComponent, either through its create/get methods or by
 * calling get() on one of its provider fields and casting the result.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindInvoiceBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet_MembersInjector;

public final class InvoiceBottomSheetSubcomponentImpl implements PaymentFragmentModule_BindInvoiceBottomSheet.InvoiceBottomSheetSubcomponent {
    public final AppComponent appComponent;
    /**
     * The payment activity's subcomponent; only its buildInjectorMap() is read, once per inject
     * call.
     */
    public final PaymentActivitySubcomponentImpl mapProvider;

    public InvoiceBottomSheetSubcomponentImpl(AppComponent appComponent, PaymentActivitySubcomponentImpl mapProvider) {
        this.appComponent = appComponent;
        this.mapProvider = mapProvider;
    }

    @Override
    public void inject(Object invoiceBottomSheet) {
        // An argument of the wrong type fails here with ClassCastException before any field is
        // set.
        InvoiceBottomSheet instance = (InvoiceBottomSheet) invoiceBottomSheet;
        // Fragments nested in this sheet use the PaymentActivitySubcomponentImpl's injector map, not the
        // app-level providerMap().
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance,
                dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapProvider.buildInjectorMap()), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance,
                (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        // The sheet's own members are filled from here on. Each create call on the AppComponent
        // happens once per inject call, so sheets share these helpers only if those methods return
        // shared objects.
        InvoiceBottomSheet_MembersInjector.injectCheckoutFeatureFlagHelper(instance,
                appComponent.createCheckoutFeatureFlagHelper());
        InvoiceBottomSheet_MembersInjector.injectCheckoutFirebaseHelper(instance,
                appComponent.createCheckoutFirebaseRCManager());
        InvoiceBottomSheet_MembersInjector.injectCoreUserProfile(instance,
                appComponent.createCheckoutSharedPrefsHelper());
        InvoiceBottomSheet_MembersInjector.injectCheckoutAnalyticsHelper(instance,
                appComponent.createPaymentAnalyticsHelper());
        // Provider-backed values are cast to their declared types; a provider returning another
        // type throws at this point, and the fields set earlier stay set.
        InvoiceBottomSheet_MembersInjector.injectCheckoutUtility(instance,
                (CheckoutUtility) appComponent.checkoutUtilityProvider.get());
        InvoiceBottomSheet_MembersInjector.injectCheckoutUtil(instance,
                (CheckoutUtilHelper) appComponent.checkoutUtilHelperProvider.get());
        InvoiceBottomSheet_MembersInjector.injectCheckoutLoggerHelper(instance,
                appComponent.getCheckoutLoggerHelper());
        InvoiceBottomSheet_MembersInjector.injectFaThemeFactory(instance,
                (StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
    }
}
