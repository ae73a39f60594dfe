/*
 * Fills the injected members of an AddCouponBottomSheet using the app-wide component and the
 * enclosing payment activity subcomponent, both set at construction and shared by every injection.
 * inject casts its argument and hands it to injectStrings, which sets four members in order: the
 * child fragment injector, the view model factory, the remote config manager and the user profile
 * helper. It then returns the same instance.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindAddCouponBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.AddCouponBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.AddCouponBottomSheet_MembersInjector;

public final class AddCouponSubcomponent implements PaymentFragmentModule_BindAddCouponBottomSheet.AddCouponBottomSheetSubcomponent {
    public final AppComponent component;

    /**
     * Supplies buildInjectorMap(), the per-class injector factories that the child fragment
     * injector dispatches on for fragments nested in the bottom sheet.
     */
    public final PaymentActivitySubcomponentImpl injectorMapProvider;

    public AddCouponSubcomponent(
            AppComponent component,
            PaymentActivitySubcomponentImpl injectorMapProvider) {
        this.component = component;
        this.injectorMapProvider = injectorMapProvider;
    }



    @Override
    public void inject(Object o) { AddCouponBottomSheet instance = (AddCouponBottomSheet) o; 
        injectStrings(instance);
    }

    private AddCouponBottomSheet injectStrings(AddCouponBottomSheet instance) {
        // Each injection wraps the injector factory map in a new dagger.android.DispatchingAndroidInjector, which serves nested
        // fragment injection.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMapProvider.buildInjectorMap()), java.util.Collections.emptyMap()));
        // The factory is fetched from the app component's provider on each injection rather than
        // held by this subcomponent.
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
        AddCouponBottomSheet_MembersInjector.injectFirebaseRemoteConfigManager(instance, component.createCheckoutFirebaseRCManager());
        AddCouponBottomSheet_MembersInjector.injectCoreUserProfileHelper(instance, component.createCheckoutSharedPrefsHelper());
        return instance;
    }

}
