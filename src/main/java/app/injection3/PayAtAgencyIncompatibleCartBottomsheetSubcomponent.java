/*
 * Injects a PayAtAgencyIncompatibleCartBottomsheet from two sources. The
 * PaymentActivitySubcomponentImpl provides the injector map behind the sheet's child fragment
 * injector, and the AppComponent supplies the view-model factory and the Store2. inject(Object)
 * casts and delegates. The base-class members injectors run first and the sheet's own injector
 * runs last.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPayAtAgencyIncompatibleCartBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.PayAtAgencyIncompatibleCartBottomsheet;
import com.welderel.checkout.payment.ui.bottomsheet.PayAtAgencyIncompatibleCartBottomsheet_MembersInjector;

public final class PayAtAgencyIncompatibleCartBottomsheetSubcomponent implements PaymentFragmentModule_BindPayAtAgencyIncompatibleCartBottomSheet.PayAtAgencyIncompatibleCartBottomsheetSubcomponent {


    public final AppComponent appComponent;

    /**
     * Every injection reads this component's buildInjectorMap().
     */
    public final PaymentActivitySubcomponentImpl payAtAgencyModule;

    public PayAtAgencyIncompatibleCartBottomsheetSubcomponent(AppComponent appComponent, PaymentActivitySubcomponentImpl payAtAgencyModule) {
        this.appComponent = appComponent;
        this.payAtAgencyModule = payAtAgencyModule;
    }

    @Override
    public final void inject(Object arg0) {
        // A non-PayAtAgencyIncompatibleCartBottomsheet argument fails the cast with
        // ClassCastException.
        injectPayAtAgencyIncompatibleCartBottomsheet((PayAtAgencyIncompatibleCartBottomsheet) arg0);
    }

    private PayAtAgencyIncompatibleCartBottomsheet injectPayAtAgencyIncompatibleCartBottomsheet(PayAtAgencyIncompatibleCartBottomsheet instance) {

        // The child injector map comes from the payment activity component and is wrapped in a new
        // dagger.android.DispatchingAndroidInjector on every injection.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (payAtAgencyModule.buildInjectorMap()), java.util.Collections.emptyMap()));
        // The view-model factory is a shared binding, set through the base bottom-sheet injector.
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get());
        // Read from appComponent.storeProvider and cast to Store2, and a provider bound to another
        // type throws ClassCastException.
        PayAtAgencyIncompatibleCartBottomsheet_MembersInjector.injectStore(instance, (Store2) appComponent.storeProvider.get());
        return instance;
    }
}
