/*
 * Fills the injected members of an OcpConsentBottomSheet from the app-wide component and the
 * enclosing payment activity subcomponent, both set at construction and reused for every
 * injection. inject casts its argument and passes it to injectStrings. That method sets the child
 * fragment injector, the view model factory and the theme resolver in that order, then returns the
 * same instance.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindOcpConsentBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.OcpConsentBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.OcpConsentBottomSheet_MembersInjector;

public final class OcpConsentSubcomponent implements PaymentFragmentModule_BindOcpConsentBottomSheet.OcpConsentBottomSheetSubcomponent {
    public final AppComponent component;

    public final PaymentActivitySubcomponentImpl injectorMapProvider;

    public OcpConsentSubcomponent(
            AppComponent component,
            PaymentActivitySubcomponentImpl injectorMapProvider) {
        this.component = component;
        this.injectorMapProvider = injectorMapProvider;
    }


    @Override
    public void inject(Object o) { OcpConsentBottomSheet instance = (OcpConsentBottomSheet) o;
        injectStrings(instance);
    }

    private OcpConsentBottomSheet injectStrings(OcpConsentBottomSheet instance) {
        // Each injection wraps the injector factory map in a new dagger.android.DispatchingAndroidInjector, which serves nested
        // fragment injection.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance,dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMapProvider.buildInjectorMap()), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
        // The theme resolver comes from the app component's provider and is cast to
        // StoreThemeResolver, the type this injector method takes.
        OcpConsentBottomSheet_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) component.storeThemeResolverProvider.get());
        return instance;
    }

}
