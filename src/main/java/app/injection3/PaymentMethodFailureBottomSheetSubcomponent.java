/*
 * Injects a PaymentMethodFailureBottomSheet within the checkout activity's scope. The constructor
 * keeps the app component, the parent checkout subcomponent and a PaymentMethodFailureModule.
 * inject casts its argument and fills four members. The module is used only to produce the sheet's
 * view model, which is created on every injection.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheet;
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheet_MembersInjector;
import com.solvelia.ui.checkout.di.PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule_ProvidesPaymentMethodFailureBottomSheetVMFactory;

public final class PaymentMethodFailureBottomSheetSubcomponent implements PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet.PaymentMethodFailureBottomSheetSubcomponent {
    public final AppComponent appComponent;
    public final CheckoutActivitySubcomponent parentComponent;
    public final PaymentMethodFailureModule module;
    public PaymentMethodFailureBottomSheetSubcomponent(final AppComponent appComponent,
            final CheckoutActivitySubcomponent parentComponent, final PaymentMethodFailureModule module) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        this.module = module;
    }

    @Override
    public final void inject(Object arg0) {
        injectPaymentMethodFailureBottomSheet((PaymentMethodFailureBottomSheet)arg0);
    }

    private PaymentMethodFailureBottomSheet injectPaymentMethodFailureBottomSheet(PaymentMethodFailureBottomSheet instance) {
        // The child injector uses the parent checkout subcomponent's map, so fragments nested in
        // this sheet resolve through the checkout activity's bindings. Lookups by string key are
        // empty.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.parentComponent.createInjectorMap()), java.util.Collections.emptyMap());
        // Cast is needed because get on the raw provider returns Object.
        instance.viewModelFactory = (ViewModelProvider.Factory)this.appComponent.mainViewModelFactoryProvider.get();
        // The view model comes from the module held by this subcomponent and is set through the
        // members-injector helper rather than by direct field assignment.
        PaymentMethodFailureBottomSheet_MembersInjector.injectPaymentMethodFailureBottomSheetVM(instance, PaymentMethodFailureModule_ProvidesPaymentMethodFailureBottomSheetVMFactory.providesPaymentMethodFailureBottomSheetVM(this.module));
        // Remote config is produced by a factory method on appComponent on each injection.
        PaymentMethodFailureBottomSheet_MembersInjector.injectSolveliaRemoteConfig(instance, this.appComponent.createFirebaseRemoteConfigRepository());
        return instance;
    }
}
